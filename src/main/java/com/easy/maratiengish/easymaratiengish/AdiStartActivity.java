/*
 * Launch screen that gets ad consent, starts the Mobile Ads SDK and preloads an interstitial, then
 * on a tap of the start text sends the user to Adi_DashBrdActivity or to the keyboardass
 * DashBrdActivity. With a network, onCreate requests consent info, and success leads through
 * loadConsentForm to onConsentResult. Consent kept from an earlier session also lets onCreate call
 * initAds at once, so initAds can be reached twice and guards itself. The interstitialAd field,
 * filled by load callbacks, decides at click time whether an ad is shown before navigating.
 * Without a network the start card is shown at once and no ad is loaded.
 */
package com.easy.maratiengish.easymaratiengish;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.most.easy.banglakeyboard2019.R;

import java.util.concurrent.atomic.AtomicBoolean;

public class AdiStartActivity extends AppCompatActivity {
    /**
     * Set by the first initAds call; getAndSet tests and marks in one step, so whichever of the
     * two call sites in this class arrives second returns early.
     */
    private final AtomicBoolean adsInitialized = new AtomicBoolean(false);
    /**
     * Created with no Looper argument, so it posts to the thread that builds the activity, the
     * main thread here; onDestroy clears whatever it still holds.
     */
    Handler handler = new Handler();
    // Use an atomic boolean to initialize the Google Mobile Ads SDK and load ads once.

    public InterstitialAd interstitialAd;
    /**
     * Kept so the anonymous click listener can hand this activity to show().
     */
    Activity hostActivity;
    TextView privacyText, startText;
    CardView startCard;
    ProgressBar progressBar;
    /**
     * Assigned only on the networked path of onCreate; onConsentResult reads it and is only
     * reached from that path.
     */
    private ConsentInformation consentInformation;

    /**
     * The body runs once per instance. The start card appears 7 * 1000 = 7000 ms later whether or
     * not the interstitial has loaded, so a slow load just means the click takes the no-ad path.
     */
    private void initAds() {
        // Do nothing if ads have already been initialized.
        if (adsInitialized.getAndSet(true)) {
            return;
        }

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                startCard.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.INVISIBLE);
            }
        }, 7 * 1000);

        // Initialize the Google Mobile Ads SDK.
        MobileAds.initialize(this);
        // The load completes later through a callback; starting it alongside the delayed reveal
        // gives it about the full seven seconds to fill interstitialAd.
        loadInterstitialAd();
    }

    /**
     * A form error is only logged; ads still start if the consent status allows requests, whether
     * or not the form failed.
     */
    private void onConsentResult(FormError error) {
        if (error != null) {
            Log.w("ContentValues", String.format("%s: %s", error.getErrorCode(), error.getMessage()));
        }
        if (consentInformation.canRequestAds()) {
            initAds();
        }
    }

    private void loadConsentForm() {
        // The form is shown only when the consent state calls for it; in both cases
        // onConsentResult runs afterwards.
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(this, this::onConsentResult);
    }

    /**
     * Failure path of the consent info update; it only logs, so ads then start only if the
     * canRequestAds check in onCreate already passed.
     */
    private static void logConsentError(FormError error) {
        Log.w("ContentValues", String.format("%s: %s", error.getErrorCode(), error.getMessage()));
    }

    /**
     * True when the id of the current default input method contains both name fragments, which is
     * how this screen decides the keyboard is the one selected.
     */
    public boolean isDefaultInputMethod() {
        String currentInputMethodId = Settings.Secure.getString(getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD);
        return currentInputMethodId.contains("easymaratiengish") && currentInputMethodId.contains("maratiengish");
    }

    /**
     * Matches against the toString form of the enabled input method list, so any enabled entry
     * whose printed text holds both fragments counts.
     */
    public boolean isKeyboardEnabled() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        String listOfInputMethods = imm.getEnabledInputMethodList().toString();
        return listOfInputMethods.contains("maratiengish") && listOfInputMethods.contains("easymaratiengish");
    }

    /**
     * A null active network means offline; otherwise a connection that is still being set up also
     * counts as available.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        return connectivityManager.getActiveNetworkInfo() != null && connectivityManager.getActiveNetworkInfo().isConnectedOrConnecting();
    }

    /**
     * Asynchronous: the callback replaces interstitialAd on success and clears it on failure, so
     * after a failed load later clicks navigate without an ad.
     */
    public void loadInterstitialAd() {
        InterstitialAd.load(this,
                getString(R.string.adi_ad_interstitial),
                new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        interstitialAd = null;
                    }

                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd loadedAd) {
                        super.onAdLoaded(loadedAd);
                        interstitialAd = loadedAd;
                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_adi_start);
        hostActivity = this;
        startCard = findViewById(R.id.cardViewStart);
        privacyText = findViewById(R.id.privacyTextView);
        startText = findViewById(R.id.textViewStart);
        progressBar = findViewById(R.id.progressBar2);
        privacyText.setMovementMethod(LinkMovementMethod.getInstance());

        // Consent and ads run only when a network is reported; the start card then waits for the
        // delayed reveal that initAds posts.
        if (isNetworkAvailable()) {
        ConsentRequestParameters params =
                new ConsentRequestParameters
                        .Builder()
                        .build();

            consentInformation = UserMessagingPlatform.getConsentInformation(this);
        // On success the consent form step runs through loadConsentForm; on failure the error is
        // only logged.
        consentInformation.requestConsentInfoUpdate(
                this,
                params,
                this::loadConsentForm,
                AdiStartActivity::logConsentError);

        // Check if you can initialize the Google Mobile Ads SDK in parallel
        // while checking for new consent information. Consent obtained in
        // the previous session can be used to request ads.
        if (consentInformation.canRequestAds()) {
            initAds();
        }
        }else {
            // Offline: the card shows at once and initAds never runs, so interstitialAd stays null
            // and every click navigates directly.
            startCard.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.INVISIBLE);
        }
        // Each branch routes by the two input method checks, either after a full-screen ad or
        // straight away.
        startText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (interstitialAd != null) {
                    interstitialAd.show(hostActivity);
                    interstitialAd.setFullScreenContentCallback(new com.google.android.gms.ads.FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {

                            // Default and enabled opens the dashboard in a new task; default but
                            // not enabled leaves this screen open; not default opens the setup
                            // screen. Both screen openings finish this activity.
                            if (isDefaultInputMethod()) {
                                if (isKeyboardEnabled()) {
                                    Intent dashboardIntent = new Intent(AdiStartActivity.this, Adi_DashBrdActivity.class);
                                    dashboardIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(dashboardIntent);
                                    finish();
                                    loadInterstitialAd();
                                }
                            } else {
                                Intent setupIntent = new Intent(AdiStartActivity.this, com.easy.maratiengish.easymaratiengish.keyboardass.DashBrdActivity.class);
                                startActivity(setupIntent);
                                finish();
                            }
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                            super.onAdFailedToShowFullScreenContent(adError);
                            // Same routing as on dismissal, except that the early return skips the
                            // final finish when the keyboard is default yet not enabled.
                            if (isDefaultInputMethod()) {
                                if (isKeyboardEnabled()) {
                                    Intent dashboardIntent = new Intent(AdiStartActivity.this, Adi_DashBrdActivity.class);
                                    dashboardIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(dashboardIntent);
                                } else {
                                    return;
                                }
                            } else {
                                Intent setupIntent = new Intent(AdiStartActivity.this, com.easy.maratiengish.easymaratiengish.keyboardass.DashBrdActivity.class);
                                startActivity(setupIntent);
                            }
                            finish();
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {

                            super.onAdShowedFullScreenContent();
                            // Cleared once the ad is on screen so a later click cannot show the
                            // same ad again.
                            interstitialAd = null;
                        }


                    });
                } else {
                    // No ad loaded: the same three-way routing without showing anything first.
                    if (isDefaultInputMethod()) {
                        if (isKeyboardEnabled()) {
                            Intent dashboardIntent = new Intent(AdiStartActivity.this, Adi_DashBrdActivity.class);
                            dashboardIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(dashboardIntent);
                            finish();
                        }
                    } else {
                        Intent setupIntent = new Intent(AdiStartActivity.this, com.easy.maratiengish.easymaratiengish.keyboardass.DashBrdActivity.class);
                        startActivity(setupIntent);
                        finish();
                    }
                }
            }
        });


    }

    /** Drops the pending start-card reveal, so it does not hold a finished activity. */
    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
