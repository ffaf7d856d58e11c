/*
 * Runs the second screen of the chain. It reads the stored JSON config and passes it, with the
 * screen's native ad containers and the arguments "2" and "1", to Ads_Ads, which also auto-scrolls
 * the content. Both next buttons are replaced by spinners until a 7000 ms CountDownTimer ends.
 * After that, either button starts screen3 and then asks the same Ads_Ads instance for an
 * interstitial. Unlike screen1, there is no connectivity check and no OneSignal setup.
 */
package com.ZendaTia.ZendaTiaP3A1.adsmodule;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.appcompat.app.AppCompatActivity;

import com.ZendaTia.ZendaTiaP3A1.Ads_Ads;
import com.ZendaTia.ZendaTiaP3A1.R;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

import org.json.JSONException;

public class screen2 extends AppCompatActivity implements MaxAdListener {
    ProgressBar simpleProgressBar;
    ProgressBar progressBarButton1;
    ProgressBar progressBarButton2;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_screen2);
        View view=findViewById(R.id.ads_layout);
        Ads_Ads ads=new Ads_Ads();

        SharedPreferences sharedPreferences= PreferenceManager.getDefaultSharedPreferences(this);
        // The "none" default is passed to manageAds unchanged when no config has been saved.
        String myData = sharedPreferences.getString("data", "none");

        try {
            // A JSONException is printed and swallowed, so the spinners, timer and buttons are
            // still set up.
            ads.manageAds("2","1",myData,view.findViewById(R.id.maxNative),
                    view.findViewById(R.id.native_ad_container),
                    view.findViewById(R.id.admobNative),view,this);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        simpleProgressBar=view.findViewById(R.id.progressBar);
        progressBarButton1=view.findViewById(R.id.progressBarButton1);
        progressBarButton2=view.findViewById(R.id.progressBarButton2);

        Button next1=findViewById(R.id.nextButton1);
        Button next2=findViewById(R.id.nextButton2);

        ScrollView scrollView=view.findViewById(R.id.ScrollView);
        // Scrolling is started before the buttons are hidden; the two steps do not depend on each
        // other.
        ads.autoScroll(scrollView,simpleProgressBar);
        // Hidden here and only shown again by onFinish, so leaving the screen early needs the back
        // key.
        next1.setVisibility(View.GONE);
        next2.setVisibility(View.GONE);
        progressBarButton1.setVisibility(View.VISIBLE);
        progressBarButton2.setVisibility(View.VISIBLE);

        // Buttons stay hidden for 7 seconds
        new CountDownTimer(7000, 1000) {
            public void onTick(long millisUntilFinished) {

            }

            // Fires once after 7000 ms and swaps each spinner for its button.
            public void onFinish() {

                next1.setVisibility(View.VISIBLE);
                next2.setVisibility(View.VISIBLE);
                progressBarButton1.setVisibility(View.GONE);
                progressBarButton2.setVisibility(View.GONE);
            }

        }.start();

        // Both buttons run the same steps: the Intent for screen3 is started, then the
        // interstitial is requested from the ads object captured from onCreate.
        next1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent= new Intent(screen2.this,screen3.class);
                startActivity(intent);
                ads.showInterstitial(screen2.this);


            }
        });
        next2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent= new Intent(screen2.this,screen3.class);
                startActivity(intent);
                ads.showInterstitial(screen2.this);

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
