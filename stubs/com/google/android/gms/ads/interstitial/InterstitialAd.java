// Stand-in for the Google Mobile Ads SDK (stubs/): loads on the main looper (a non-empty unit id
// gives an ad, an empty one the failure callback); showing logs the ad.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

public class InterstitialAd {
    private final String adUnitId;

    protected InterstitialAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        Log.d("GoogleAds", "interstitial " + adUnitId + " requested beside " + request.neighboringContentUrls);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId.isEmpty()) {
                callback.onAdFailedToLoad(new LoadAdError("no ad unit id"));
            } else {
                callback.onAdLoaded(new InterstitialAd(adUnitId));
            }
        });
    }

    /**
     * Only logs in this stub; the real ad shows full-screen over the given activity.
     */
    public void show(Activity activity) {
        Log.d("GoogleAds", "interstitial shown: " + adUnitId);
    }
}
