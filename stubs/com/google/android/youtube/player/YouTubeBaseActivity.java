package com.google.android.youtube.player;

import android.app.Activity;

/**
 * Stand-in for the YouTube Android Player API, which is not served: the base activity that hosts a
 * player view. It adds nothing to Activity.
 */
public class YouTubeBaseActivity extends Activity {
}
