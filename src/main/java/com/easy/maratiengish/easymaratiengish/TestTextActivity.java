/*
 * Sets the toolbar as action bar, then builds a banner AdView in code, starts its load and makes
 * it the only child of the banner container.
 */
package com.easy.maratiengish.easymaratiengish;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.most.easy.banglakeyboard2019.R;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

/**
 * Shows a toolbar and an AdView that is created in code and placed in banner_container.
 */
public class TestTextActivity extends AppCompatActivity {

    private AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_text);

        // Needs setContentView first so the toolbar id resolves.
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        adView = new AdView(this);
        // Size and unit id are set before the loadAd(...) call further down.
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(getString(R.string.adi_banner_on_keyboard));
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
            }
        });

        // The load starts before the view is attached to the container.
        adView.loadAd(new AdRequest.Builder().build());

        FrameLayout adContainerView = findViewById(R.id.banner_container);
        // Clearing the container leaves this AdView as its only child.
        adContainerView.removeAllViews();
        adContainerView.addView(adView);

    }
}
