package com.google.android.ump;

/** Stand-in for the User Messaging Platform's error; the stand-in never fails. */
public class FormError {
}
