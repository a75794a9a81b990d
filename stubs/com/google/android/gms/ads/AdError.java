package com.google.android.gms.ads;

/** Stand-in for the ads SDK's error on a full-screen ad that fails to show. */
public class AdError {
}
