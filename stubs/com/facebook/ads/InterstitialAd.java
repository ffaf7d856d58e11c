// Stand-in for Facebook Audience Network (stubs/): loads on the main looper (a non-empty
// placement id gives an ad, an empty one onError); showing logs the ad, which is then spent.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class InterstitialAd implements Ad {
    private final String placementId;
    private boolean loaded;
    private boolean shown;
    private boolean destroyed;

    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public LoadAdConfig buildLoadAdConfig() {
        return new LoadAdConfig();
    }

    public void loadAd(LoadAdConfig config) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (destroyed) {
                return;
            }
            if (placementId.isEmpty()) {
                config.listener.onError(this, new AdError("no placement id"));
            } else {
                loaded = true;
                config.listener.onAdLoaded(this);
            }
        });
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public boolean isAdInvalidated() {
        return shown;
    }

    /**
     * Only marks the ad spent and logs here; the Facebook SDK shows it full-screen and calls
     * onInterstitialDisplayed on the listener.
     */
    public void show() {
        shown = true;
        Log.d("FacebookAds", "interstitial shown: " + placementId);
    }

    public void destroy() {
        destroyed = true;
        loaded = false;
    }

    public static class LoadAdConfig {
        private InterstitialAdListener listener;

        public LoadAdConfig withAdListener(InterstitialAdListener listener) {
            this.listener = listener;
            return this;
        }

        public LoadAdConfig build() {
            return this;
        }
    }
}
