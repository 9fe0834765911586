/*
 * Lists the fourteen theme drawables in a two-column grid, marking the one whose position matches
 * the stored theme index, and fills an ad frame with a native ad. onCreate reads the language flag
 * and that index, builds one ThemeItem per drawable, hands the list to ThemeAdapter, then starts
 * the ad request. showNativeAd inflates a small layout for each delivered ad, populateNativeAdView
 * fills it, and the result goes into the frame. The back button finishes the screen.
 */
package com.easy.maratiengish.easymaratiengish.keyboardass;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.most.easy.banglakeyboard2019.R;

import java.util.ArrayList;

import app.keyboard2.PreferenceHelper;
import app.keyboard2.ThemeAdapter;
import app.keyboard2.ThemeItem;

public class KeyThemesActivity extends AppCompatActivity {
    ImageView backButton;
    GridLayoutManager gridLayoutManager;
    SharedPreferences preferences;
    RecyclerView recyclerView;
    int selectedThemeIndex;

    ArrayList<ThemeItem> themeItems = new ArrayList<>();
    /**
     * Array position is the theme index kept under the theme preference, so index 0 is thm_1 and
     * the default index 2 is thm_3; reordering entries changes which theme a stored index means.
     */
    public int[] themes = new int[]{ R.drawable.thm_1, R.drawable.thm_2, R.drawable.thm_3, R.drawable.thm_4, R.drawable.thm_5, R.drawable.thm_6, R.drawable.thm_7, R.drawable.thm_8, R.drawable.thm_9, R.drawable.thm_10, R.drawable.thm_11, R.drawable.thm_12, R.drawable.thm_13, R.drawable.thm_14};
    AdLoader adLoader;

    private FrameLayout adFrameLayout;

    /**
     * Both statics are rewritten on every onCreate, so they hold the values from the most recently
     * created instance; isEnglish is false when the language key was never stored.
     */
    public static boolean isEnglish;
    public static SharedPreferences defaultPrefs;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_theme_layout);
        adFrameLayout = findViewById(R.id.framLayout);

        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        isEnglish = preferences.getBoolean(getResources().getString(R.string.language_en),false);
        defaultPrefs = PreferenceManager.getDefaultSharedPreferences(this);


        backButton = findViewById(R.id.btnback);

        backButton.setOnClickListener(view -> closeScreen(view));


        // Falls back to 2 when nothing is stored. The loop below marks only the item whose
        // position equals this index, so a stored 5 selects thm_6, and a value outside 0 to 13
        // leaves every item unselected.
        selectedThemeIndex = PreferenceHelper.getInstance().getIntPref(getResources().getString(R.string.theme_pref),2,getApplicationContext());
        for (int i = 0;i < themes.length;i++){


            ThemeItem item = new ThemeItem();
            item.setPicture(themes[i]);
            if(i== selectedThemeIndex){
                item.setSelected(true);
            }else {
                item.setSelected(false);
            }

            themeItems.add(item);
        }

        preferences = PreferenceManager.getDefaultSharedPreferences(KeyThemesActivity.this);

        // The adapter also gets this activity and the index read straight from default
        // preferences, again with 2 as the fallback.
        ThemeAdapter adapter = new ThemeAdapter(getApplicationContext(),themeItems,this,preferences.getInt(getResources().getString(R.string.theme_pref),2));
        recyclerView = findViewById(R.id.thm_rec);
         gridLayoutManager = new GridLayoutManager(KeyThemesActivity.this,2);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(adapter);

        // The native ad unit id comes from a string resource, and each ad the loader delivers is
        // shown at once through showNativeAd.
        adLoader = new AdLoader.Builder(this, getString(R.string.adi_ad_native))
                .forNativeAd(nativeAd -> {
                    showNativeAd(nativeAd);

                })
                .withAdListener(new AdListener() {
                    // A failed load is ignored, leaving the frame with whatever it held before,
                    // which is empty if no ad has arrived yet.
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                    }
                })
                .build();
        adLoader.loadAd(new AdRequest.Builder().build());

    }
    private void showNativeAd(NativeAd nativeAd) {

        // Inflated with no parent, since it is attached to the frame only after its views are
        // filled.
        NativeAdView nativeAdView =
                (NativeAdView) getLayoutInflater()
                        .inflate(R.layout.native_small, null);

        populateNativeAdView(nativeAd, nativeAdView);

        // Clearing first means a later ad replaces the earlier one instead of stacking beside it.
        adFrameLayout.removeAllViews();
        adFrameLayout.addView(nativeAdView);

    }
    public void populateNativeAdView(NativeAd nativeAd, NativeAdView adView) {

        // Bind the asset views.
        adView.setHeadlineView(adView.findViewById(R.id.titleads));
        adView.setBodyView(adView.findViewById(R.id.adBody));
        adView.setCallToActionView(adView.findViewById(R.id.adBtn));
        adView.setIconView(adView.findViewById(R.id.icn));

        // Set other ad assets.
        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());


        // A missing body or call-to-action is hidden with INVISIBLE, which keeps its space in the
        // layout, while a missing icon below uses GONE and collapses.
        if (nativeAd.getBody() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }


        // Set the call to action button text.
        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }

        // Set the app icon.
        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(
                    nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }


        // Important: Call the setNativeAd method on the NativeAdView with the NativeAd
        adView.setNativeAd(nativeAd);
    }



    private void closeScreen(View view) {
        finish();
    }

}
