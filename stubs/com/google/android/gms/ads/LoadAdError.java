package com.google.android.gms.ads;

/** Stand-in for the ads SDK's load error; the stand-in loader never fails. */
public class LoadAdError {
}
