// Stand-in for AppLovin MAX (stubs/): loads on the main looper (a non-empty unit id makes the ad
// ready, an empty one reports onAdLoadFailed); showing logs the ad, which is then spent.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

public class MaxInterstitialAd {
    private final String adUnitId;
    private MaxAdListener listener;
    private MaxAd ad;
    private boolean destroyed;

    /**
     * The activity is ignored in this stub; the MAX SDK keeps it to show the ad over.
     */
    public MaxInterstitialAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (destroyed) {
                return;
            }
            if (adUnitId.isEmpty()) {
                listener.onAdLoadFailed(adUnitId, new MaxError() { });
            } else {
                ad = new MaxAd() { };
                listener.onAdLoaded(ad);
            }
        });
    }

    public boolean isReady() {
        return ad != null;
    }

    public void showAd() {
        Log.d("AppLovin", "interstitial shown: " + adUnitId);
        listener.onAdDisplayed(ad);
        ad = null;
    }

    public void destroy() {
        destroyed = true;
        ad = null;
    }
}
