// Stand-in for the Google Mobile Ads SDK (stubs/): the error that a failed load reports.
package com.google.android.gms.ads;

public class LoadAdError {
    private final String message;

    public LoadAdError(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return message;
    }
}
