package com.google.android.youtube.player;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;

/**
 * Stand-in for the YouTube Android Player API, which is not served: the result of initialising a
 * player. The stand-in player always initialises, so no failure is ever reported.
 */
public enum YouTubeInitializationResult {
    SUCCESS;

    /** Whether the user can recover from the error. */
    public boolean isUserRecoverableError() {
        return false;
    }

    /** A dialog that tells of the error; requestCode comes back to the activity's onActivityResult. */
    public Dialog getErrorDialog(Activity activity, int requestCode) {
        return new AlertDialog.Builder(activity).setMessage(name()).create();
    }
}
