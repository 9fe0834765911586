/*
 * A Preference row whose view carries a native ad. onCreateView inflates a plain layout, starts an
 * AdLoader request and returns that layout at once; when an ad arrives, the listener inflates a
 * NativeAdView, lets populateAdView fill it, and puts it into the layout's adsmain frame. A failed
 * load leaves the layout as inflated.
 */
package com.easy.maratiengish.easymaratiengish;

import android.content.Context;
import android.preference.Preference;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.most.easy.banglakeyboard2019.R;

public class Adi_AdPreference extends Preference {
    /**
     * Replaced by each onCreateView call, so it refers to the latest request only.
     */
    private AdLoader adLoader;

    public Adi_AdPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Passes null attributes, so no XML settings apply to this preference.
     */
    public Adi_AdPreference(Context context) {
        super(context, null);
    }

    /**
     * Each asset view is registered with adView before it is filled. A missing body or call to
     * action is made INVISIBLE, keeping its space, while a missing icon is GONE, freeing it; the
     * headline is set without a null check.
     */
    private void populateAdView(NativeAd nativeAd, NativeAdView adView) {

        adView.setMediaView(adView.findViewById(R.id.fb_ad_media));
        adView.setHeadlineView(adView.findViewById(R.id.tvAdTitle));
        adView.setBodyView(adView.findViewById(R.id.tvAdBody));
        adView.setCallToActionView(adView.findViewById(R.id.btnAdCallToAction));
        adView.setIconView(adView.findViewById(R.id.ivAdIcon));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());

        // Set body text view
        if (nativeAd.getBody() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }

        // Set action button text view
        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }

        // Set or hide icon view
        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        // This method tells the Google Mobile Ads SDK that you have finished populating your
        // native ad view with this native ad.
        adView.setNativeAd(nativeAd);
    }

    @Override
    protected View onCreateView(ViewGroup parent) {
        LayoutInflater inflater =
                (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // With a null parent the attach flag has no effect, so the inflated layout is returned
        // unattached for the preference framework to place.
        final View root =
                inflater
                        .inflate(R.layout.ad_layout_plugin,
                                null,
                                true);

        // The listener captures root, so an ad that arrives after this method returns still lands
        // in the view it returned.
        adLoader = new AdLoader.Builder(getContext(), getContext().getString(R.string.adi_ad_native))
                .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {
                        // Any exception while building or inserting the ad view is swallowed, so
                        // the row simply shows no new ad.
                        try {

                            FrameLayout frameLayout = root.findViewById(R.id.adsmain);
                            NativeAdView adView = (NativeAdView) LayoutInflater.from(getContext()).inflate(R.layout.item_drawer_fbnative, null);
                            populateAdView(nativeAd, adView);
                            // Clearing first keeps a single ad in the frame if the callback runs
                            // more than once.
                            frameLayout.removeAllViews();
                            frameLayout.addView(adView);
                        } catch (Exception ignored) {
                        }
                    }
                }).withAdListener(new AdListener() {
                    // Load failures are ignored, so the row stays as inflated.
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                    }
                }).build();

        adLoader.loadAd(new AdRequest.Builder().build());
        return root;
    }
}
