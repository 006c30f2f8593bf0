/*
 * Stand-in for the ads SDK's AdListener (the ad service is not rebuilt).
 */
package com.google.android.gms.ads;

/**
 * Only onAdLoaded exists here; the SDK's class has further callbacks.
 */
public abstract class AdListener {
    public void onAdLoaded() {
    }
}
