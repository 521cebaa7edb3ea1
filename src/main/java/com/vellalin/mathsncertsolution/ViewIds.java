package com.vellalin.mathsncertsolution;

/**
 * The view ids that the Java screens and adapters look up, each the R.id of the same name.
 */
public final class ViewIds {
    public static final int recyclerView = R.id.recyclerView;
    public static final int main_text = R.id.main_text;
    public static final int main_number = R.id.main_number;
    public static final int description = R.id.description;
    public static final int main_image = R.id.main_image;
    public static final int text_count = R.id.text_count;
    public static final int text_channel = R.id.text_channel;
    public static final int progressBar = R.id.progressBar;
    public static final int coordinatorLayout = R.id.coordinatorLayout;
    public static final int toolbar = R.id.toolbar;
    public static final int loadMoreProgressBar = R.id.loadMoreProgressBar;
    public static final int rvVideos = R.id.rvVideos;

    private ViewIds() {
    }
}
