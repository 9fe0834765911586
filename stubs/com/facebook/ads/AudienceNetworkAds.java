// Stand-in for com.facebook.ads.AudienceNetworkAds (Meta Audience Network SDK): the ad network is not
// rebuilt here and serves no ad, so initializing it has nothing to set up.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
    public static void initialize(Context context) {
    }
}
