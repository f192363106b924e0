// Stand-in for Google Mobile Ads (play-services-ads, not on Maven Central): LoadAdError (the response info is a plain string here).
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    private final String responseInfo;

    public LoadAdError(int code, String message, String domain, AdError cause, String responseInfo) {
        super(code, message, domain, cause);
        this.responseInfo = responseInfo;
    }

    public String getResponseInfo() { return responseInfo; }
}
