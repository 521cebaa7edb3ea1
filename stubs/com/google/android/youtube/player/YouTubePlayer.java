package com.google.android.youtube.player;

/**
 * Stand-in for the YouTube Android Player API, which is not served: the player, which cues a video
 * by its id.
 */
public interface YouTubePlayer {
    void cueVideo(String videoId);

    /** Told how initialising a player ended. */
    interface OnInitializedListener {
        void onInitializationFailure(Provider provider, YouTubeInitializationResult result);

        void onInitializationSuccess(Provider provider, YouTubePlayer player, boolean wasRestored);
    }

    /** Initialises a player with a developer key and tells the listener. */
    interface Provider {
        void initialize(String developerKey, OnInitializedListener listener);
    }
}
