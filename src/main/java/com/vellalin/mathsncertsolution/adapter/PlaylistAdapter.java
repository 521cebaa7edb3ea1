/*
 * Shows YouTube Data API Playlist objects as rows with title, high-quality thumbnail, video count
 * and channel name, and forwards row taps to a PlaylistClickListener by adapter position. Each
 * bind reads the snippet and content details of the playlist at that position and loads the
 * thumbnail through Glide against the adapter's context. Holders look up their four views once and
 * act as their own click handlers, reaching the listener through the static getListener accessor.
 */
package com.vellalin.mathsncertsolution.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.api.services.youtube.model.Playlist;
import com.google.api.services.youtube.model.PlaylistContentDetails;
import com.google.api.services.youtube.model.PlaylistSnippet;
import com.google.api.services.youtube.model.Thumbnail;
import com.google.api.services.youtube.model.ThumbnailDetails;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.vellalin.mathsncertsolution.R;
import com.vellalin.mathsncertsolution.ViewIds;

import java.util.ArrayList;

public final class PlaylistAdapter extends RecyclerView.Adapter<PlaylistAdapter.PlaylistViewHolder> {
    /**
     * Held by reference, not copied; each Playlist must carry both a snippet and content details,
     * since onBindViewHolder reads them without null checks.
     */
    private final ArrayList<Playlist> playlists;
    /**
     * Passed to Glide.with, which scopes the image requests to this context.
     */
    private final Context context;
    private final PlaylistClickListener listener;

    public interface PlaylistClickListener {
        void onPlaylistClick(int position);
    }

    @Override
    public int getItemCount() {
        return this.playlists.size();
    }

    @Override
    public void onBindViewHolder(PlaylistViewHolder playlistViewHolder, int position) {
        TextView titleView = playlistViewHolder.getTitleView();
        PlaylistSnippet snippet = this.playlists.get(position).getSnippet();
        titleView.setText(snippet.getTitle());
        RequestManager requestManager = Glide.with(this.context);
        // Thumbnails and the high-size entry are dereferenced directly, so a playlist lacking a
        // high thumbnail throws NullPointerException here.
        ThumbnailDetails thumbnails = snippet.getThumbnails();
        Thumbnail high = thumbnails.getHigh();
        // Loading into the holder's ImageView replaces any request Glide still has pending for
        // that view, which matters once holders are recycled.
        requestManager.load(high.getUrl()).into(playlistViewHolder.getThumbnailView());
        TextView countView = playlistViewHolder.getCountView();
        PlaylistContentDetails contentDetails = this.playlists.get(position).getContentDetails();
        // getItemCount returns a boxed Long; unboxing throws if the count is absent, and the
        // number shows as plain digits, so 42 becomes "42".
        countView.setText(String.valueOf(contentDetails.getItemCount().longValue()));
        TextView channelView = playlistViewHolder.getChannelView();
        channelView.setText(snippet.getChannelTitle());
    }

    @Override
    public PlaylistViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.youtube_top_playlist, parent, false);

        return new PlaylistViewHolder(view);
    }

    /**
     * Static accessor the inner holder uses to reach the listener.
     */
    public static final PlaylistClickListener getListener(PlaylistAdapter adapter) {
        return adapter.listener;
    }

    public PlaylistAdapter(ArrayList<Playlist> playlists, Context context, PlaylistClickListener listener) {
        super();
        this.playlists = playlists;
        this.context = context;
        this.listener = listener;
    }

    public final class PlaylistViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView channelView;
        private TextView countView;
        private ImageView thumbnailView;
        private TextView titleView;

        /**
         * Finds the title, thumbnail, count and channel views once per holder so binds only set
         * content.
         */
        public PlaylistViewHolder(View view) {
            super(view);
            this.titleView = view.findViewById(ViewIds.main_text);
            this.thumbnailView = view.findViewById(ViewIds.main_image);
            this.countView = view.findViewById(ViewIds.text_count);
            this.channelView = view.findViewById(ViewIds.text_channel);
            view.setOnClickListener(this);
        }

        public final TextView getChannelView() {
            return this.channelView;
        }

        public final TextView getCountView() {
            return this.countView;
        }

        public final ImageView getThumbnailView() {
            return this.thumbnailView;
        }

        public final TextView getTitleView() {
            return this.titleView;
        }

        @Override
        public void onClick(View view) {
            // Passes RecyclerView.NO_POSITION (-1) on unchanged when the holder is no longer tied
            // to an item.
            int position = getAdapterPosition();
            PlaylistAdapter.getListener(PlaylistAdapter.this).onPlaylistClick(position);
        }
    }
}
