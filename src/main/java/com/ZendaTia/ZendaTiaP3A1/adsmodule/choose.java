/*
 * Runs the last screen of the ad flow. It starts loading a Pangle interstitial in the background.
 * It hands the stored JSON config and the screen's three native ad containers to Ads_Ads, which
 * also auto-scrolls the content. Both buttons lead to MainActivity and then show the interstitial
 * if it has loaded. The interstitial field is the only state shared between the load callback and
 * the click handlers, so a tap before the load completes skips the ad.
 */
package com.ZendaTia.ZendaTiaP3A1.adsmodule;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.appcompat.app.AppCompatActivity;

import com.ZendaTia.ZendaTiaP3A1.Ads_Ads;
import com.ZendaTia.ZendaTiaP3A1.MainActivity;
import com.ZendaTia.ZendaTiaP3A1.R;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdLoadListener;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialRequest;

import org.json.JSONException;

public class choose extends AppCompatActivity implements MaxAdListener {
    ProgressBar simpleProgressBar;
    ProgressBar progressBarButton2;
    /**
     * Null until the Pangle load callback succeeds and still null after a load error, which is why
     * both click handlers check it before calling show.
     */
    private PAGInterstitialAd pangInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose);


        // The load is asynchronous and starts first in onCreate, so it has the whole time the user
        // spends on this screen to finish. onError only logs the code and leaves
        // pangInterstitialAd null.
        PAGInterstitialAd.loadAd("YOUR_PANGLE_PLACEMENT_ID", new PAGInterstitialRequest(), new PAGInterstitialAdLoadListener() {
            @Override
            public void onError(int code, String message) {
                Log.d("variable err",String.valueOf(code));
            }

            @Override
            public void onAdLoaded(PAGInterstitialAd ad) {
                Log.d("variable ","loaaaaded success");
                pangInterstitialAd=ad;
            }
        });
        View view=findViewById(R.id.ads_layout);
        Ads_Ads ads=new Ads_Ads();

        SharedPreferences sharedPreferences= PreferenceManager.getDefaultSharedPreferences(this);
        // Falls back to "none" when no config was saved, and that string goes to manageAds
        // unchanged. A JSONException from it is only printed, so the scroll and button setup below
        // still run.
        String myData = sharedPreferences.getString("data", "none");
        try {
            ads.manageAds("3","1",myData,view.findViewById(R.id.maxNative),
                    view.findViewById(R.id.native_ad_container),
                    view.findViewById(R.id.admobNative),view,this);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        simpleProgressBar=view.findViewById(R.id.progressBar);
        ScrollView scrollView=view.findViewById(R.id.ScrollView);
        // The same Ads_Ads instance that placed the native ads drives the scrolling, with the
        // progress bar passed alongside.
        ads.autoScroll(scrollView,simpleProgressBar);

        progressBarButton2=view.findViewById(R.id.progressBarButton2);

        // Only the second button's spinner is looked up, and it is hidden at once. Unlike the
        // numbered screens there is no countdown here, so both buttons work as soon as the screen
        // shows.
        progressBarButton2.setVisibility(View.GONE);
        Button getInApp=findViewById(R.id.get);
        getInApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The next activity is requested first, and the interstitial is shown only if the
                // Pangle load has already stored one.
                Intent intent= new Intent(choose.this,MainActivity.class);
                startActivity(intent);
                if (pangInterstitialAd != null) {
                    pangInterstitialAd.show(choose.this);
                }
            }

        });
        Button next2=findViewById(R.id.nothanks);
        next2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Declining takes the same path as the get button: the same MainActivity and the
                // same optional interstitial.
                Intent intent= new Intent(choose.this,MainActivity.class);
                startActivity(intent);
                if (pangInterstitialAd != null) {
                    pangInterstitialAd.show(choose.this);
                }
            }

        });

    }

    @Override
    public void onAdLoaded(MaxAd ad) {

    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {

    }

    @Override
    public void onAdDisplayed(MaxAd ad) {

    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {

    }

    @Override
    public void onAdClicked(MaxAd ad) {

    }

    @Override
    public void onAdHidden(MaxAd ad) {

    }
}
