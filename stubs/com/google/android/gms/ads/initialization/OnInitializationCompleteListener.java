package com.google.android.gms.ads.initialization;

/**
 * Stand-in for Google Mobile Ads' listener, told when initialisation is complete.
 */
public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus initializationStatus);
}
