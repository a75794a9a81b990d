package com.google.android.gms.ads;

import android.content.Context;

/** Stand-in for the Mobile Ads SDK's entry point: no ad service is reached, so there is nothing to set up. */
public class MobileAds {
    /**
     * Empty, unlike the SDK's startup.
     */
    public static void initialize(Context context) {
    }
}
