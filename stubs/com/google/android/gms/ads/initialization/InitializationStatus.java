package com.google.android.gms.ads.initialization;

/**
 * Stand-in for Google Mobile Ads' initialisation result; the app reads nothing from it.
 */
public interface InitializationStatus {
}
