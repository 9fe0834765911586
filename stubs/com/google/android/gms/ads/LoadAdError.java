// Stand-in for com.google.android.gms.ads.LoadAdError (Google Mobile Ads SDK): the error of a failed ad load.
// The stand-in serves no ad, so every load ends with NO_FILL (code 3), as the SDK reports when no ad is available.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {

    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }

    /** The error every load of the stand-in answers with. */
    static LoadAdError noFill() {
        return new LoadAdError(3, "No fill.", "com.google.android.gms.ads");
    }
}
