package com.google.android.youtube.player;

/**
 * Stand-in for the YouTube Android Player API, which is not served: the player, which cues a video
 * by its id.
 */
public interface d_2 {
    void a(String videoId);

    /** Told how initialising a player ended: a on failure, b with the player on success. */
    interface a_2 {
        void a(b_2 provider, c_2 result);

        void b(b_2 provider, d_2 player, boolean wasRestored);
    }

    /** Initialises a player with a developer key and tells the listener. */
    interface b_2 {
        void a(String developerKey, a_2 listener);
    }
}
