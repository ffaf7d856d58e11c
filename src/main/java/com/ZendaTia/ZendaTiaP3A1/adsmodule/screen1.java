/*
 * Runs the first screen of the chain screen1, screen2, screen3, screen4, choose. It checks
 * connectivity and reads the stored JSON config. The config's "onesignal" field is the app id used
 * to start OneSignal. The config and the native ad containers then go to Ads_Ads, which also
 * auto-scrolls the content. Both next buttons sit behind spinners for seven seconds. After that,
 * either button opens screen2 and asks the same Ads_Ads instance for an interstitial.
 */
package com.ZendaTia.ZendaTiaP3A1.adsmodule;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.ZendaTia.ZendaTiaP3A1.Ads_Ads;
import com.ZendaTia.ZendaTiaP3A1.R;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.onesignal.OneSignal;

import org.json.JSONException;
import org.json.JSONObject;

public class screen1 extends AppCompatActivity implements MaxAdListener {
    ProgressBar simpleProgressBar;
    ProgressBar progressBarButton1;
    ProgressBar progressBarButton2;
    /**
     * App id from the config's "onesignal" key; it stays null when the config cannot be parsed or
     * lacks that key.
     */
    String onesignal;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_screen1);
        // When offline, No_internet is started, but onCreate keeps going. The ad and button setup
        // below still runs, and this activity stays in the back stack because nothing finishes it.
        if(!checkInternet()){

            Intent intent = new Intent(this,No_internet.class);
            startActivity(intent);


        }
        else{

            Toast.makeText(this, "Connected", Toast.LENGTH_SHORT).show();

        }

        View view=findViewById(R.id.ads_layout);
        Ads_Ads ads=new Ads_Ads();

SharedPreferences sharedPreferences=PreferenceManager.getDefaultSharedPreferences(this);
        // With no saved config this is "none", which is not a JSON object.
        String myData = sharedPreferences.getString("data", "none");



        // Parsing and OneSignal setup share one try. With "none" or a missing "onesignal" key, the
        // exception is thrown before initWithContext, so OneSignal is not started at all.
        try {
            JSONObject jsonObject=new JSONObject(myData);
            onesignal=jsonObject.getString("onesignal");
            OneSignal.initWithContext(this);
            OneSignal.setAppId(onesignal);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Has its own try, so ads are still requested when the OneSignal block failed; a
        // JSONException here is only printed.
        try {
            ads.manageAds("1","1",myData,view.findViewById(R.id.maxNative),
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
        ads.autoScroll(scrollView,simpleProgressBar);

        // The buttons are hidden and their spinners shown before the timer starts, so the user has
        // no way forward until onFinish runs.
        next1.setVisibility(View.GONE);
        next2.setVisibility(View.GONE);
        progressBarButton1.setVisibility(View.VISIBLE);
        progressBarButton2.setVisibility(View.VISIBLE);

        // Buttons stay hidden for 7 seconds
        new CountDownTimer(7000, 1000) {
            // With a 1000 ms interval this is called about once a second, but it does nothing;
            // only the end of the countdown matters.
            public void onTick(long millisUntilFinished) {

            }

            // Runs once, 7000 ms after start, and swaps each spinner for its button.
            public void onFinish() {

                next1.setVisibility(View.VISIBLE);
                next2.setVisibility(View.VISIBLE);
                progressBarButton1.setVisibility(View.GONE);
                progressBarButton2.setVisibility(View.GONE);
            }

        }.start();

        // ads is the local from onCreate captured by this listener, so the interstitial request
        // reaches the same object that placed this screen's native ads. next2 below does exactly
        // the same.
        next1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent= new Intent(screen1.this,screen2.class);
                startActivity(intent);
                ads.showInterstitial(screen1.this);

            }
        });
        next2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent= new Intent(screen1.this,screen2.class);
                startActivity(intent);
                ads.showInterstitial(screen1.this);

            }
        });
    }
    /**
     * Uses the older getActiveNetworkInfo API. It returns false when there is no active network,
     * and true when one is connected or still connecting, so a network that is coming up counts as
     * online.
     */
    public boolean checkInternet() {
        ConnectivityManager cm = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isConnectedOrConnecting();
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
