package com.google.android.gms.ads;

/** Stand-in for the ads SDK's native ad loader, which the app only declares. */
public class AdLoader {
}
