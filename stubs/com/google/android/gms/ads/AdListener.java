// Stand-in for the ad service's listener of a full-screen ad (an ad service is not rebuilt).
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {
    }
}
