// Stand-in for AppLovin MAX (stubs/): loads a plain native ad on the main looper (a non-empty unit
// id gives a view titled with that id, an empty one onNativeAdLoadFailed).
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;

public class MaxNativeAdLoader {
    private final String adUnitId;
    private final Context context;
    private MaxNativeAdListener listener;

    public MaxNativeAdLoader(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
        this.context = context;
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId.isEmpty()) {
                listener.onNativeAdLoadFailed(adUnitId, new MaxError() { });
            } else {
                listener.onNativeAdLoaded(new MaxNativeAdView(context, adUnitId), new MaxAd() { });
            }
        });
    }

    /**
     * Only logs in this stub; the MAX loader's destroy releases the given ad's resources.
     */
    public void destroy(MaxAd ad) {
        Log.d("AppLovin", "native ad destroyed: " + adUnitId);
    }
}
