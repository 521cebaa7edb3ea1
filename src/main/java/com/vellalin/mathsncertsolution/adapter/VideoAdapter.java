/*
 * The adapter and Youtube12_video_Activity share one PlaylistVideos. Later pages are added to it,
 * while getItemCount and binding read it live, and the next-page token stored on it decides
 * whether the last row asks for more. Control leaves the adapter through
 * PageLoadListener.onLoadMore for paging and through an Intent to FullScreenYoutube that carries
 * the tapped video's id.
 */
package com.vellalin.mathsncertsolution.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.api.services.youtube.model.Video;
import com.vellalin.mathsncertsolution.ExtraKeys;
import com.vellalin.mathsncertsolution.R;
import com.vellalin.mathsncertsolution.ViewIds;
import com.vellalin.mathsncertsolution.model.PlaylistVideos;
import com.vellalin.mathsncertsolution.youtube.FullScreenYoutube;
import com.vellalin.mathsncertsolution.youtube.Youtube12_video_Activity;

/**
 * Shows a playlist's videos from youtube_video_item rows with title, thumbnail, duration and view
 * count, asks for the next page when the last row binds, and plays the video tapped full screen.
 */
public final class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.VideoViewHolder> {
    /**
     * The playlist itself, held by reference: appendVideos adds later pages to it and notifies this
     * adapter.
     */
    private final PlaylistVideos videos;
    /**
     * Called from binding with the last row's position and the token of the page to fetch.
     */
    private final Youtube12_video_Activity.PageLoadListener listener;

    @Override
    public int getItemCount() {
        // Read from the shared list each time, so rows added to it appear once the adapter is
        // notified.
        return this.videos.size();
    }

    @Override
    public void onBindViewHolder(VideoViewHolder videoViewHolder, int position) {
        Video video = this.videos.get(position);
        videoViewHolder.getTitleView().setText(video.getSnippet().getTitle());
        Context context = videoViewHolder.itemView.getContext();
        // Glide loads the high-resolution thumbnail's URL into this holder's image view, replacing
        // any earlier load for that view when the holder is reused.
        Glide.with(context).load(video.getSnippet().getThumbnails().getHigh().getUrl()).into(videoViewHolder.getThumbnailView());
        // The duration is shown as the API returns it, without formatting.
        videoViewHolder.getDurationView().setText(video.getContentDetails().getDuration());
        videoViewHolder.getViewCountView().setText(String.valueOf(video.getStatistics().getViewCount()));
        // The last row asks for the next page while the playlist has one.
        String nextPageToken = this.videos.getNextPageToken();
        // For example, with 20 videos and a token set, binding position 19 calls onLoadMore(19,
        // token). A null token means the last page is already in, and nothing is requested.
        if (position == this.videos.size() - 1 && nextPageToken != null) {
            this.listener.onLoadMore(position, nextPageToken);
        }
    }

    @Override
    public VideoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView adds the row to the list itself.
        View view = inflater.inflate(R.layout.youtube_video_item, parent, false);

        return new VideoViewHolder(view);
    }

    public VideoAdapter(PlaylistVideos videos, Youtube12_video_Activity.PageLoadListener listener) {
        super();
        this.videos = videos;
        this.listener = listener;
    }

    /**
     * Not static, so onClick reaches the adapter's videos through VideoAdapter.this.
     */
    public final class VideoViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView titleView;
        private ImageView thumbnailView;
        private TextView durationView;
        private TextView viewCountView;

        public VideoViewHolder(View view) {
            super(view);
            // Views are found once per holder and reused on every bind.
            this.titleView = view.findViewById(ViewIds.main_text);
            this.thumbnailView = view.findViewById(ViewIds.main_image);
            this.durationView = view.findViewById(ViewIds.description);
            this.viewCountView = view.findViewById(ViewIds.text_count);
            // The holder is its own click listener, registered once here.
            view.setOnClickListener(this);
        }

        public final TextView getTitleView() {
            return this.titleView;
        }

        public final ImageView getThumbnailView() {
            return this.thumbnailView;
        }

        public final TextView getDurationView() {
            return this.durationView;
        }

        public final TextView getViewCountView() {
            return this.viewCountView;
        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition gives the row's current place in the list, which can differ from
            // the one it had when bound.
            Video video = VideoAdapter.this.videos.get(getAdapterPosition());
            Intent intent = new Intent(view.getContext(), FullScreenYoutube.class);
            // The id travels under the const ExtraKeys.VIDEO_ID.
            intent.putExtra(ExtraKeys.VIDEO_ID, video.getId());
            view.getContext().startActivity(intent);
        }
    }
}
