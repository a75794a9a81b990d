package com.google.android.ump;

import android.app.Activity;
import android.content.Context;

/**
 * Stand-in for the User Messaging Platform: its consent form shows nothing; when consent is not
 * yet given, the form records it as given. Either way the listener is called with no error.
 */
public class UserMessagingPlatform {
    public interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError error);
    }

    public static ConsentInformation getConsentInformation(Context context) {
        return new ConsentInformation(context);
    }

    public static void loadAndShowConsentFormIfRequired(Activity activity,
                                                        OnConsentFormDismissedListener listener) {
        ConsentInformation information = getConsentInformation(activity);
        if (!information.canRequestAds()) {
            information.preferences.edit().putBoolean("given", true).apply();
        }
        // Called before this returns, unlike the SDK, which calls it later, after any form is
        // dismissed.
        listener.onConsentFormDismissed(null);
    }
}
