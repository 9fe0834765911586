/*
 * Runs once per process before any activity starts: initializes the Audience Network SDK and
 * Google Mobile Ads; the completion listener is empty, so startup does not wait for either result.
 */
package com.easy.maratiengish.easymaratiengish;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class Application extends android.app.Application
{
    @Override
    public void onCreate() {
        super.onCreate();
        com.facebook.ads.AudienceNetworkAds.initialize(this);
        MobileAds.initialize(getApplicationContext(), new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(@NonNull InitializationStatus initializationStatus) {

            }
        });
    }

}
