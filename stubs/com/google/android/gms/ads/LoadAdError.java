// Plain stand-in for Google Mobile Ads' LoadAdError: what every stand-in load reports, as nothing ever loads.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }

    /** The error every stand-in load reports. */
    public static LoadAdError noFill() {
        return new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No ad: Google Mobile Ads stand-in", "com.google.android.gms.ads");
    }
}
