/*
 * Shows the entry screen, refreshes ad consent, and once consent allows ads, initializes the ads
 * SDK, loads a banner and preloads an interstitial into a static field. One button opens a video
 * in an external viewer. The other starts MAME4droid with the "sfiii3n" room name and multiplay
 * extras. If an interstitial has loaded, the game starts only after that ad is dismissed or fails
 * to show. The static context and mInterstitialAd fields link onCreate, setAds and the click
 * handler.
 */
package com.bridero.arcadegame.nessemulator.mame;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.ump.ConsentDebugSettings;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;
import com.seleuco.mame4droid.MAME4droid;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Entry screen: gathers consent through the User Messaging Platform, loads ads once consent allows
 * it, and starts MAME4droid with "sfiii3n", either directly or after an interstitial is dismissed
 * or fails to show.
 */
public class MainActivity extends Activity {
    private static final String TAG = "MainActivity";
    /**
     * Set to this activity in onCreate before setAds can run, because setAds passes it to the
     * interstitial loader.
     */
    public static Context context;
    /**
     * Stays null until a load succeeds. The offline button reads it, and it is cleared after the
     * ad closes, so a loaded ad is shown at most once.
     */
    public static InterstitialAd mInterstitialAd;
    private AdView mAdView;
    // Use an atomic boolean to initialize the Google Mobile Ads SDK and load ads
    // once.
    private final AtomicBoolean isMobileAdsInitializeCalled = new AtomicBoolean(false);

    private AdLoader adLoader;
    private ConsentInformation consentInformation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_activity);
        context = MainActivity.this;

        ConsentDebugSettings debugSettings = new ConsentDebugSettings.Builder(this)
                .setDebugGeography(ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA)
                .addTestDeviceHashedId("0FFAF72111E9B263F9592D9952460ED2")
                .build();
        // Passing false means consent requests are not tagged as coming from a user under the age
        // of consent.
        ConsentRequestParameters params = new ConsentRequestParameters
                .Builder()
                .setTagForUnderAgeOfConsent(false)
                .build();

        consentInformation = UserMessagingPlatform.getConsentInformation(this);
        // The update runs asynchronously. On success the form is shown only if it is needed, and
        // the callback runs even when the form reports an error, so ads start whenever
        // canRequestAds is true afterward. Errors from the update itself are ignored.
        consentInformation.requestConsentInfoUpdate(
                this,
                params,
                () -> {
                    UserMessagingPlatform.loadAndShowConsentFormIfRequired(
                            this,
                            loadAndShowError -> {
                                // Consent has been gathered.
                                if (consentInformation.canRequestAds()) {
                                    initializeMobileAdsSdk();
                                    LoadBanner();
                                    setAds();
                                }
                            }
                    );
                },
                requestConsentError -> {
                });

        // Check if you can initialize the Google Mobile Ads SDK in parallel
        // while checking for new consent information. Consent obtained in
        // the previous session can be used to request ads.
        if (consentInformation.canRequestAds()) {
            // Both this path and the consent callback can reach here; the atomic flag inside
            // limits SDK initialization to one call.
            initializeMobileAdsSdk();
            LoadBanner();
            setAds();
        }


        final Button online = findViewById(R.id.online);
        Button offline = findViewById(R.id.offline);

        online.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://youtu.be/L7vHQdcwukY"));
                startActivity(intent);
            }
        });


        offline.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // With a loaded ad, the game launch moves into the dismissal callback so it waits
                // for the ad to close. Without one, the game starts at once with the same extras.
                if (mInterstitialAd != null) {
                    mInterstitialAd.show(MainActivity.this);
                    mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            super.onAdDismissedFullScreenContent();
                            Intent intent = new Intent(MainActivity.this, MAME4droid.class);
                            intent.putExtra("roomname", "sfiii3n");
                            intent.putExtra("multiplay", true);
                            startActivity(intent);
                            // After the ad is consumed, the next tap launches directly. setAds is
                            // not called again here, so this activity instance loads no new
                            // interstitial.
                            mInterstitialAd = null;
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            // A failure to show is handled like a dismissal, so the player still
                            // reaches the game.
                            onAdDismissedFullScreenContent();
                        }
                    });
                } else {
                    Intent intent = new Intent(MainActivity.this, MAME4droid.class);
                    intent.putExtra("roomname", "sfiii3n");
                    intent.putExtra("multiplay", true);
                    startActivity(intent);
                }
            }
        });

    }

    private void initializeMobileAdsSdk() {
        // getAndSet returns the previous value, so only the first caller sees false and
        // initializes; every later call returns immediately.
        if (isMobileAdsInitializeCalled.getAndSet(true)) {
            return;
        }
        // Initialize the Google Mobile Ads SDK.
        MobileAds.initialize(this);
    }

    void LoadBanner() {
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // Loads the banner into the layout's adView with a default request.
        mAdView.loadAd(adRequest);
    }

    public void setAds() {
        AdRequest adRequest = new AdRequest.Builder().build();
        // The ad unit id comes from a string resource. The result arrives asynchronously, so a tap
        // before onAdLoaded starts the game without an ad.
        InterstitialAd.load(context, getResources().getString(R.string.AddmobIntersitial), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        mInterstitialAd = interstitialAd;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Resetting to null makes the offline button fall back to a direct launch.
                        mInterstitialAd = null;
                    }
                });
    }


}
