// Stand-in for Google Mobile Ads (play-services-ads, not on Maven Central): AdError.
package com.google.android.gms.ads;

/**
 * toString is Object's default in this stub; in Google Mobile Ads it gives a JSON description of
 * the error.
 */
public class AdError {
    private final int code;
    private final String message, domain;
    private final AdError cause;

    public AdError(int code, String message, String domain, AdError cause) {
        this.code = code; this.message = message; this.domain = domain; this.cause = cause;
    }

    public int getCode() { return code; }
    public String getMessage() { return message; }
    public String getDomain() { return domain; }
    public AdError getCause() { return cause; }
}
