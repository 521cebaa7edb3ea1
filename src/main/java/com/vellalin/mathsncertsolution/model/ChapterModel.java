package com.vellalin.mathsncertsolution.model;

/**
 * A chapter, or one of a chapter's exercises: its name, pdf name, number label, title and the ids
 * of its video playlists.
 */
public final class ChapterModel {
    private String chaptername;
    private String pdfname;
    private String chapterno;
    private String titlename;
    private String[] videosArray;

    /**
     * Kotlin's default-arguments form: a set bit i of mask means argument i takes its default. The
     * callers give at most the name (argument 0), the pdf name (1) and the playlist ids (13);
     * arguments 2 to 12 always take their defaults and nothing reads them.
     */
    public ChapterModel(String chaptername, String pdfname, String arg2, boolean arg3, boolean arg4,
                        boolean arg5, String arg6, String arg7, boolean arg8, String arg9, int arg10,
                        int arg11, int arg12, String[] videosArray, int mask, Object marker) {
        this.chaptername = (mask & 1) != 0 ? "" : chaptername;
        this.pdfname = (mask & 1 << 1) != 0 ? "" : pdfname;
        this.videosArray = (mask & 1 << 13) != 0 ? new String[0] : videosArray;
    }

    public final String getChaptername() {
        return this.chaptername;
    }

    public final String getPdfname() {
        return this.pdfname;
    }

    public final String getChapterno() {
        return this.chapterno;
    }

    public final void setChapterno(String chapterno) {
        this.chapterno = chapterno;
    }

    public final void setTitlename(String titlename) {
        this.titlename = titlename;
    }

    public final String[] getVideosArray() {
        return this.videosArray;
    }

    public final void setVideosArray(String[] videosArray) {
        this.videosArray = videosArray;
    }
}
