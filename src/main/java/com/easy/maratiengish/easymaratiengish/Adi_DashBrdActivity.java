/*
 * Main dashboard: nine cards share onClick, which tells them apart by view id. The themes,
 * translate, chat and history cards pass through an interstitial gate when an ad is loaded and
 * open their screen once it is dismissed or fails to show; test, pronounce, dictionary and
 * settings open directly, and the disable card opens the system input method picker. onCreate
 * requests the first interstitial and each gated navigation requests the next, all through the
 * interstitialAd field. The options menu opens a privacy dialog, the developer store page, the
 * rating page or a share chooser.
 */
package com.easy.maratiengish.easymaratiengish;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentManager;

import com.easy.maratiengish.easymaratiengish.keyboardass.KeyThemesActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.most.easy.banglakeyboard2019.R;

import java.util.Objects;

import app.keyboard.PrivacyPolicyDialog;

public class Adi_DashBrdActivity extends AppCompatActivity implements View.OnClickListener {
    CardView
            themesCard,
            disableKeyboardCard,
            settingsCard,
            testCard,
            translateCard,
            chatCard
            ;
    Context context;
    /**
     * Shared by openDeveloperPage and shareApp; each call overwrites the previous intent.
     */
    Intent shareIntent;
    private CardView historyCard, pronounceCard, dictionaryCard;
    /**
     * Null until a load succeeds; load callbacks set or clear it and the gated cards clear it once
     * an ad shows, so the null checks in onClick decide whether an ad comes first.
     */
    public InterstitialAd interstitialAd;
    /**
     * fragmentIndex picks which screen HomeActivity opens. This class passes 0 for translate, 1 for chat
     * and 3 for pronounce.
     */
    private void openHomeFragment(int fragmentIndex){
        // The chosen screen travels as the int extra "fragment"; no flags are set, so HomeActivity
        // is started in this task.
        Intent intent = new Intent(Adi_DashBrdActivity.this, HomeActivity.class);
        intent.putExtra("fragment", fragmentIndex);
        startActivity(intent);
    }
    private void openDeveloperPage() {
        // ACTION_VIEW hands the link to whichever installed app handles it.
        shareIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=ExampleDeveloper"));
        startActivity(shareIntent);
    }

    private void showPrivacyPolicy() {
        FragmentManager fm = getSupportFragmentManager();
        // The dialog is added to the support fragment manager under a tag, by which the manager
        // can look it up again.
        PrivacyPolicyDialog privacyPolicyDialog = PrivacyPolicyDialog.newInstance("www.google.com");
        privacyPolicyDialog.show(fm, "frg_privacy_policy");
    }

    private void rateApp() {
        Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.most.easy.banglakeyboard2019");
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        try {
            // When no app can open the link, startActivity throws ActivityNotFoundException,
            // caught below to show a toast instead.
            startActivity(goToMarket);
        } catch (ActivityNotFoundException exc) {
            Toast.makeText(this, " unable to find market app", Toast.LENGTH_LONG).show();
        }
    }

    private void shareApp() {
        shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.most.easy.banglakeyboard2019");
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Try New App");
        // Wrapping in a chooser makes the system show the share picker each time rather than using
        // a default app.
        startActivity(Intent.createChooser(shareIntent, "Share via"));
    }
    /**
     * Asynchronous: on success the callback stores the ad for the next gated tap; on failure it
     * clears the field so taps open their screens directly.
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
    public void onBackPressed() {
        // Ends this activity on back; super is not called.
        this.finish();
    }
    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }
    /**
     * Lint flags switching on R.id values because they need not be compile-time constants in every
     * build.
     */
    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        Intent i;
        switch (v.getId()){
            case R.id.btnThemes:
                // Pattern shared by the ad-gated cards: the destination opens on dismissal or on a
                // failed show. Both request the next ad, whose load replaces or clears the object in
                // the field (only onAdShowed clears it at once).
                if (interstitialAd != null) {
                    interstitialAd.show(this);
                    interstitialAd.setFullScreenContentCallback(new com.google.android.gms.ads.FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {

                            Intent i = new Intent(Adi_DashBrdActivity.this, KeyThemesActivity.class);
                            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(i);
                            loadInterstitialAd();
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                            super.onAdFailedToShowFullScreenContent(adError);
                            Intent i = new Intent(Adi_DashBrdActivity.this, KeyThemesActivity.class);
                            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(i);
                            loadInterstitialAd();
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {

                            super.onAdShowedFullScreenContent();
                            interstitialAd = null;
                        }
                    });
                } else {
                    // No ad: open themes directly. Nothing is requested here; the field is
                    // refilled only by the load in onCreate and the loads started in the ad
                    // callbacks.
                    i = new Intent(this, KeyThemesActivity.class);
                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(i);
                }
                break;
            case R.id.transLateText:
                if (interstitialAd != null) {
                    interstitialAd.show(this);
                    interstitialAd.setFullScreenContentCallback(new com.google.android.gms.ads.FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {

                          openHomeFragment(0);
                            loadInterstitialAd();
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                            super.onAdFailedToShowFullScreenContent(adError);
                            openHomeFragment(0);
                            loadInterstitialAd();
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {

                            super.onAdShowedFullScreenContent();
                            interstitialAd = null;
                        }
                    });
                } else {
                   openHomeFragment(0);
                }
                break;
            // Test, pronounce, dictionary and settings have no ad gate and leave interstitialAd
            // untouched.
            case R.id.testText:
                i = new Intent(this, TestTextActivity.class);
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(i);
                break;
            case R.id.chatText:
                if (interstitialAd != null) {
                    interstitialAd.show(this);
                    interstitialAd.setFullScreenContentCallback(new com.google.android.gms.ads.FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {

                            openHomeFragment(1);
                            loadInterstitialAd();
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                            super.onAdFailedToShowFullScreenContent(adError);
                            openHomeFragment(1);
                            loadInterstitialAd();
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {

                            super.onAdShowedFullScreenContent();
                            interstitialAd = null;
                        }
                    });
                } else {
                    openHomeFragment(1);
                }
                break;
            case R.id.pronounceVoice:
                openHomeFragment(3);
                break;
            case R.id.historyBtn:
                if (interstitialAd != null) {
                    interstitialAd.show(this);
                    interstitialAd.setFullScreenContentCallback(new com.google.android.gms.ads.FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            Intent i = new Intent(Adi_DashBrdActivity.this, HistoryActivity.class);
                            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(i);
                            loadInterstitialAd();
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                            super.onAdFailedToShowFullScreenContent(adError);
                            Intent i = new Intent(Adi_DashBrdActivity.this, HistoryActivity.class);
                            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(i);
                            loadInterstitialAd();
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {

                            super.onAdShowedFullScreenContent();
                            interstitialAd = null;
                        }
                    });
                } else {
                    i = new Intent(this, HistoryActivity.class);
                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(i);
                }
                break;
            case R.id.btnDic:
                i = new Intent(this, MyDictionaryActivity.class);
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(i);
                break;
            case R.id.disableKeyboard:
                // The picker lets the user switch keyboards; requireNonNull turns a missing input
                // method service into an immediate NullPointerException here.
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                Objects.requireNonNull(imm).showInputMethodPicker();
                break;
            case R.id.setting_keyboard:
                i = new Intent(this, PreferenceActivity_plugin.class);
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(i);
                break;
        }
    }

    @SuppressLint("NewApi")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_new);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Requested before the views are set up so the ad has as long as possible to load before
        // the first gated tap.
        loadInterstitialAd();

        context = this;

        themesCard = findViewById(R.id.btnThemes);
        disableKeyboardCard = findViewById(R.id.disableKeyboard);
        settingsCard = findViewById(R.id.setting_keyboard);
        testCard = findViewById(R.id.testText);
        translateCard = findViewById(R.id.transLateText);
        chatCard = findViewById(R.id.chatText);
        historyCard = findViewById(R.id.historyBtn);
        pronounceCard = findViewById(R.id.pronounceVoice);
        dictionaryCard = findViewById(R.id.btnDic);

        // All nine cards use this activity as listener; a card id missing from the switch in
        // onClick would do nothing.
        themesCard.setOnClickListener(this);
        disableKeyboardCard.setOnClickListener(this);
        settingsCard.setOnClickListener(this);
        testCard.setOnClickListener(this);
        chatCard.setOnClickListener(this);
        translateCard.setOnClickListener(this);
        historyCard.setOnClickListener(this);
        pronounceCard.setOnClickListener(this);
        dictionaryCard.setOnClickListener(this);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.my_menu, menu);
        // Returning true makes the menu display.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        switch (item.getItemId()) {
            // Each handled item returns true to consume the click; unknown items fall through to
            // super.
            case R.id.action_Privacy:
                this.showPrivacyPolicy();
                return true;
            case R.id.action_more:
                this.openDeveloperPage();
                return true;
            case R.id.action_rate:
                this.rateApp();
                return true;
            case R.id.action_share:
                this.shareApp();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
