// Stand-in for the Pangle SDK (stubs/): loads on the main looper (a non-empty placement id gives
// an ad, an empty one onError); showing logs the ad.
package com.bytedance.sdk.openadsdk.api.interstitial;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class PAGInterstitialAd {
    private final String placementId;

    private PAGInterstitialAd(String placementId) {
        this.placementId = placementId;
    }

    public static void loadAd(String placementId, PAGInterstitialRequest request, PAGInterstitialAdLoadListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (placementId.isEmpty()) {
                listener.onError(-1, "no placement id");
            } else {
                listener.onAdLoaded(new PAGInterstitialAd(placementId));
            }
        });
    }

    /**
     * Only logs here; the Pangle SDK presents the ad full-screen over the activity.
     */
    public void show(Activity activity) {
        Log.d("Pangle", "interstitial shown: " + placementId);
    }
}
