/*
 * Reads an ad configuration from a JSON string, chooses native and interstitial ad unit ids for a
 * placement and page, loads those ads from Google Ad Manager, AdMob, Meta Audience Network and
 * AppLovin MAX, and later shows a loaded interstitial on request. manageAds has to run first,
 * because it fills the instance fields that both the load calls and showInterstitial read, and it
 * also sets the page's button labels, title and description. Loaded interstitials live in static
 * fields, so every instance shares them and they outlive the screen that loaded them.
 * showInterstitial clears each one it shows. autoScroll is a separate helper that moves a scroll
 * view and a progress bar on timers.
 */
package com.ZendaTia.ZendaTiaP3A1;

import android.app.Activity;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class Ads_Ads extends AppCompatActivity {
    /**
     * Interstitials are held statically between loading and showing. Each is set by its load
     * callback, set to null when loading fails, and set to null again right after showInterstitial
     * shows it, so one loaded ad is shown at most once.
     */
    public static com.google.android.gms.ads.interstitial.InterstitialAd mInterstitialAd;
    public static AdManagerInterstitialAd mAdManagerInterstitialAd;
    /**
     * Static, so a Meta interstitial loaded by one instance can be shown by another, as long as
     * that instance's own flags and ids allow it.
     */
    private static InterstitialAd interstitialAdFb;
    private static MaxInterstitialAd interstitialAdMax;
    /**
     * The current Meta native ad. Its load listener compares the delivered ad against this field,
     * so a callback from an ad that a later loadNativeFan call has replaced is ignored.
     */
    private NativeAd nativeAd;
    private NativeAdLayout nativeAdLayout;
    private LinearLayout adView;
    String admAppId;
    String gamId;
    // Any value but "1" leaves a network off, also when manageAds could not read the config.
    String initGam = "0";
    String initAdmob = "0";
    String initFb = "0";
    /**
     * Unlike the other three flags it has no default, so it stays null until manageAds reads it
     * from the config.
     */
    String initMax;
    String idsGamInter1;
    String idsGamInter2;
    String idsGamNa1;
    String idsGamNa2;
    String idsGamNa3;
    String idsGamNa4;
    String idsGamNa5;
    String idsGamNa6;
    String idsAdmInter1;
    String idsAdmInter2;
    String idsAdmNa1;
    String idsAdmNa2;
    String idsAdmNa3;
    String idsAdmNa4;
    String idsAdmNa5;
    String idsAdmNa6;
    String idsFbInter1;
    String idsFbInter2;
    String idsFbNa1;
    String idsFbNa2;
    String idsFbNa3;
    String idsFbNa4;
    String idsFbNa5;
    String idsFbNa6;
    String idsMaxInter1;
    String idsMaxInter2;
    String idsMaxNa1;
    String idsMaxNa2;
    String idsMaxNa3;
    String idsMaxNa4;
    String idsMaxNa5;
    String idsMaxNa6;
    String page1;
    String page2;
    String redirectPage1;
    String redirectPage2;
    String isManipulate;
    String onesignal;
    String AdmUrls;
    String MaxKeyword;
    /**
     * The ad unit ids chosen for this placement and page. "none" means the slot is unused, and
     * every load and show step checks for it. manageAds only assigns these and never resets them,
     * so a second call on the same instance keeps any id the first call set that the second does
     * not overwrite.
     */
    String InterGam = "none";
    String NativeGam = "none";
    String InterAdmob = "none";
    String InterFan = "none";
    String InterMax = "none";
    String NativeAdmob = "none";
    String NativeFan = "none";
    String NativeMax = "none";
    /**
     * Set to "1" or "2" only by placements 1 and 2. showInterstitial reads it to choose the
     * AppLovin rules. Placements 3 and 4 leave it at "none", so no AppLovin interstitial is shown
     * for them.
     */
    String Placement = "none";
    /**
     * The MAX native ad now on screen, kept so that the next successful native load can destroy it
     * before putting its own view in place.
     */
    private MaxAd nativeAdMax;
    private MaxNativeAdLoader nativeAdLoader;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only sets the layout. Ads are loaded when a caller passes a view and config to
        // manageAds.
        setContentView(R.layout.activity_ads_ads);
    }

    /**
     * Runs two independent timers. After a 3-second delay the scroll view scrolls down over 4
     * seconds. Meanwhile the progress bar fills over 8 seconds. The no-argument Handler binds to
     * the calling thread's Looper, so this must be called from a thread that has one, such as the
     * main thread.
     */
    public void autoScroll(ScrollView sv, ProgressBar simpleProgressBar) {
        final Handler handler = new Handler();
        // The counter is held in a one-element array so the anonymous timer classes can change it;
        // a captured local would have to be effectively final.
        final int[] progress = {0};
        simpleProgressBar.setProgress(progress[0]);

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                new CountDownTimer(4000, 10) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // The scroll offset equals the milliseconds elapsed. With ticks every 10
                        // ms it moves about 10 px per tick and ends near y = 4000, or at the
                        // bottom if the content is shorter.
                        sv.scrollTo(0, (int) (4000 - millisUntilFinished));
                    }

                    @Override
                    public void onFinish() {
                    }
                }.start();
            }
        }, 3000);

        new CountDownTimer(8000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                progress[0] += 1;
                // Each tick adds 20. The fifth tick reaches 5 * 100 / 5 = 100, and later ticks
                // compute 120, 140 and so on, which ProgressBar limits to its maximum.
                simpleProgressBar.setProgress((progress[0] * 100) / 5);
            }

            @Override
            public void onFinish() {
                progress[0] += 1;
                // Forces the bar to 100 when the timer ends, whatever number of ticks actually
                // fired.
                simpleProgressBar.setProgress(100);
            }
        }.start();
    }

    public void manageAds(String placement, String page, String valueConfig, FrameLayout nativeAdContainerMax, FrameLayout nativeAdContainerFan, FrameLayout nativeAdContainerAdmob, View view, Activity activity) throws JSONException {
        // getString throws JSONException for any missing key, so the config must contain every key
        // read below. If one is missing, the fields read before it are already overwritten and no
        // view or ad call runs.
        JSONObject jsonObject = new JSONObject(valueConfig);
        admAppId = jsonObject.getString("admAppId");
        gamId = jsonObject.getString("gamId");
        initAdmob = jsonObject.getString("initAdmob");
        initGam = jsonObject.getString("initGam");
        initMax = jsonObject.getString("initMax");
        initFb = jsonObject.getString("initFb");
        idsAdmNa1 = jsonObject.getString("idsAdmNa1");
        idsAdmNa2 = jsonObject.getString("idsAdmNa2");
        idsAdmNa3 = jsonObject.getString("idsAdmNa3");
        idsAdmNa4 = jsonObject.getString("idsAdmNa4");
        idsAdmNa5 = jsonObject.getString("idsAdmNa5");
        idsAdmNa6 = jsonObject.getString("idsAdmNa6");
        idsGamNa1 = jsonObject.getString("idsGamNa1");
        idsGamNa2 = jsonObject.getString("idsGamNa2");
        idsGamNa3 = jsonObject.getString("idsGamNa3");
        idsGamNa4 = jsonObject.getString("idsGamNa4");
        idsGamNa5 = jsonObject.getString("idsGamNa5");
        idsGamNa6 = jsonObject.getString("idsGamNa6");
        idsMaxNa1 = jsonObject.getString("idsMaxNa1");
        idsMaxNa2 = jsonObject.getString("idsMaxNa2");
        idsMaxNa3 = jsonObject.getString("idsMaxNa3");
        idsMaxNa4 = jsonObject.getString("idsMaxNa4");
        idsMaxNa5 = jsonObject.getString("idsMaxNa5");
        idsMaxNa6 = jsonObject.getString("idsMaxNa6");
        idsFbNa1 = jsonObject.getString("idsFbNa1");
        idsFbNa2 = jsonObject.getString("idsFbNa2");
        idsFbNa3 = jsonObject.getString("idsFbNa3");
        idsFbNa4 = jsonObject.getString("idsFbNa4");
        idsFbNa5 = jsonObject.getString("idsFbNa5");
        idsFbNa6 = jsonObject.getString("idsFbNa6");
        idsAdmInter1 = jsonObject.getString("idsAdmInter1");
        idsAdmInter2 = jsonObject.getString("idsAdmInter2");
        idsGamInter1 = jsonObject.getString("idsGamInter1");
        idsGamInter2 = jsonObject.getString("idsGamInter2");
        idsMaxInter1 = jsonObject.getString("idsMaxInter1");
        idsMaxInter2 = jsonObject.getString("idsMaxInter2");
        idsFbInter1 = jsonObject.getString("idsFbInter1");
        idsFbInter2 = jsonObject.getString("idsFbInter2");
        page1 = jsonObject.getString("page1");
        page2 = jsonObject.getString("page2");
        redirectPage1 = jsonObject.getString("redirectPage1");
        redirectPage2 = jsonObject.getString("redirectPage2");
        isManipulate = jsonObject.getString("isManipulate");
        onesignal = jsonObject.getString("onesignal");
        MaxKeyword = jsonObject.getString("MaxKeyword");
        AdmUrls = jsonObject.getString("AdmUrls");

        // The view passed in must contain all five of these ids. They are looked up whatever the
        // placement, even though only some placements change them.
        Button buttonNext1 = view.findViewById(R.id.nextButton1);
        Button buttonNext2 = view.findViewById(R.id.nextButton2);
        TextView title = view.findViewById(R.id.page_title);
        TextView desc = view.findViewById(R.id.page_desc);
        LinearLayout lNative = view.findViewById(R.id.linear_header);

        // Native slot numbers follow placement and page: placement 1 page 1 uses slot 1, placement
        // 2 page 1 uses slot 2, placement 1 page 2 uses slot 3, placement 2 page 2 uses slot 4,
        // and placements 3 and 4 use slots 5 and 6. An unknown placement or page assigns nothing
        // and leaves the views as they were.
        if (placement.equals("1")) {
            this.Placement = "1";
            if (page.equals("1")) {
                // With Ad Manager on, only its ids are picked, and the other networks' fields are
                // left alone. Ad Manager interstitials are used only on placement 1 page 1 and
                // placement 2 page 2.
                if (initGam.equals("1")) {
                    InterGam = idsGamInter1;
                    NativeGam = idsGamNa1;
                } else {
                    // Placement 1 without Ad Manager uses Meta and MAX for interstitials and never
                    // sets InterAdmob. Placement 2 uses AdMob and MAX instead of Meta.
                    InterFan = idsFbInter1;
                    InterMax = idsMaxInter1;

                    NativeAdmob = idsAdmNa1;
                    NativeFan = idsFbNa1;
                    NativeMax = idsMaxNa1;
                }

                buttonNext1.setText(activity.getString(R.string.button_next1));
                buttonNext2.setText(activity.getString(R.string.button_next1));

                title.setText(activity.getString(R.string.page_title1));
                desc.setText(activity.getString(R.string.page_desc1));
            } else if (page.equals("2")) {
                if (initGam.equals("1")) {
                    NativeGam = idsGamNa3;
                } else {
                    InterFan = idsFbInter2;
                    InterMax = idsMaxInter2;

                    NativeAdmob = idsAdmNa3;
                    NativeFan = idsFbNa3;
                    NativeMax = idsMaxNa3;
                }

                buttonNext1.setText(activity.getString(R.string.button_next3));
                buttonNext2.setText(activity.getString(R.string.button_next3));

                title.setText(activity.getString(R.string.page_title3));
                desc.setText(activity.getString(R.string.page_desc3));
            }
        } else if (placement.equals("2")) {
            this.Placement = "2";
            if (page.equals("1")) {
                if (initGam.equals("1")) {
                    NativeGam = idsGamNa2;
                } else {
                    InterAdmob = idsAdmInter1;
                    InterMax = idsMaxInter1;

                    NativeAdmob = idsAdmNa2;
                    NativeFan = idsFbNa2;
                    NativeMax = idsMaxNa2;
                }

                buttonNext1.setText(activity.getString(R.string.button_next2));
                buttonNext2.setText(activity.getString(R.string.button_next2));

                title.setText(activity.getString(R.string.page_title2));
                desc.setText(activity.getString(R.string.page_desc2));
            } else if (page.equals("2")) {
                if (initGam.equals("1")) {
                    InterGam = idsGamInter2;
                    NativeGam = idsGamNa4;
                } else {
                    InterAdmob = idsAdmInter2;
                    InterMax = idsMaxInter2;

                    NativeAdmob = idsAdmNa4;
                    NativeFan = idsFbNa4;
                    NativeMax = idsMaxNa4;
                }

                buttonNext1.setText(activity.getString(R.string.button_next4));
                buttonNext2.setText(activity.getString(R.string.button_next4));

                title.setText(activity.getString(R.string.page_title4));
                desc.setText(activity.getString(R.string.page_desc4));
            }
        } else if (placement.equals("3")) {
            // Placements 3 and 4 show only native ads. They hide the navigation buttons, the text
            // and the header layout, and they do not set Placement.
            if (initGam.equals("1")) {
                NativeGam = idsGamNa5;
            } else {
                NativeAdmob = idsAdmNa5;
                NativeFan = idsFbNa5;
                NativeMax = idsMaxNa5;
            }

            buttonNext1.setVisibility(View.GONE);
            buttonNext2.setVisibility(View.GONE);

            title.setVisibility(View.GONE);
            desc.setVisibility(View.GONE);

            lNative.setVisibility(View.GONE);
        } else if (placement.equals("4")) {
            if (initGam.equals("1")) {
                NativeGam = idsGamNa6;
            } else {
                NativeAdmob = idsAdmNa6;
                NativeFan = idsFbNa6;
                NativeMax = idsMaxNa6;
            }

            buttonNext1.setVisibility(View.GONE);
            buttonNext2.setVisibility(View.GONE);

            title.setVisibility(View.GONE);
            desc.setVisibility(View.GONE);

            lNative.setVisibility(View.GONE);
        }

        // When initGam is "1", Ad Manager excludes every other network, even when their own flags
        // are also "1".
        if (initGam.equals("1")) {
            //-----------------------------------------------------------------------GOOGLE AD MANAGER
            if (initGam.equals("1")) {
                if (!NativeGam.equals("none")) {
                    loadNativeGam(NativeGam, nativeAdContainerAdmob, activity);
                } else {
                    // The native template is hidden only when no Ad Manager native id was chosen.
                    // Otherwise loadNativeGam fills the same admobNative template that AdMob uses.
                    TemplateView template = view.findViewById(R.id.admobNative);
                    template.setVisibility(View.GONE);
                }
            }

            if (initGam.equals("1")) {
                if (!InterGam.equals("none")) {
                    loadInterstitialGam(InterGam, activity, AdmUrls);
                }
            }
        } else {
            //-----------------------------------------------------------------------ADMOB
            if (initAdmob.equals("1") && !NativeAdmob.equals("none")) {
                // Without both the AdMob flag and an id, the template is hidden. Meta and MAX
                // native containers are never hidden here; they just stay empty when nothing
                // loads.
                loadNativeAdmob(NativeAdmob, nativeAdContainerAdmob, activity);
            } else {
                TemplateView template = view.findViewById(R.id.admobNative);
                template.setVisibility(View.GONE);
            }

            if (initAdmob.equals("1")) {
                if (!InterAdmob.equals("none")) {
                    // AdmUrls controls whether the AdMob request carries neighboring content URLs.
                    // "none" sends a plain request.
                    loadInterstitialAdmob(InterAdmob, activity, AdmUrls);
                }
            }

            //-----------------------------------------------------------------------FACEBOOK
            if (initFb.equals("1")) {
                if (!NativeFan.equals("none")) {
                    loadNativeFan(NativeFan, nativeAdContainerFan, activity);
                }
            }

            if (initFb.equals("1")) {
                if (!InterFan.equals("none")) {
                    loadInterstitialFan(InterFan, activity);
                }
            }

            //-----------------------------------------------------------------------APPLOVIN
            if (initMax.equals("1")) {
                if (!NativeMax.equals("none")) {
                    loadNativeMax(NativeMax, nativeAdContainerMax, activity);
                }
            }

            // Up to two of the four AppLovin blocks below can fire on one call. For example, with
            // initFb and initAdmob both not "1", the first and third both load. Each load stores a
            // new MaxInterstitialAd in the static field and destroys the one before, so only the
            // last one is kept.
            if (initMax.equals("1")) {
                // Taken together, these four checks load a MAX interstitial whenever Meta or AdMob
                // cannot supply one: because its flag is off, or because this page has no id for
                // it. For example, on placement 2 page 1 with initFb and initAdmob both "1",
                // InterFan is "none", so only the second block loads.
                if (!initFb.equals("1")) {
                    if (!InterMax.equals("none")) {
                        loadInterstitialMax(InterMax, activity);
                    }
                }
            }

            if (initMax.equals("1") && initFb.equals("1") && InterFan.equals("none")) {
                if (!InterMax.equals("none")) {
                    loadInterstitialMax(InterMax, activity);
                }
            }

            if (initMax.equals("1")) {
                if (!initAdmob.equals("1")) {
                    if (!InterMax.equals("none")) {
                        loadInterstitialMax(InterMax, activity);
                    }
                }
            }

            if (initMax.equals("1") && initAdmob.equals("1") && InterAdmob.equals("none")) {
                if (!InterMax.equals("none")) {
                    loadInterstitialMax(InterMax, activity);
                }
            }
        }
    }

    /**
     * Builds an Ad Manager request and fills the admobNative template inside the given container
     * once the ad arrives. No failure listener is registered, so a failed load leaves the template
     * unchanged.
     */
    public static void loadNativeGam(String Ids, FrameLayout nativeAdContainerAdmob, Activity activity) {
        AdLoader adLoader = new AdLoader.Builder(activity, Ids)
                .forNativeAd(new com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(com.google.android.gms.ads.nativead.NativeAd nativeAd) {
                        NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();

                        // The template is looked up inside the container, so the container has to
                        // hold the admobNative view.
                        TemplateView template = nativeAdContainerAdmob.findViewById(R.id.admobNative);
                        template.setStyles(styles);
                        template.setNativeAd(nativeAd);
                    }
                })
                .build();
        adLoader.loadAd(new AdManagerAdRequest.Builder().build());
    }

    /**
     * Same as loadNativeGam, but it sends a plain AdMob AdRequest rather than an Ad Manager
     * request.
     */
    public static void loadNativeAdmob(String Ids, FrameLayout nativeAdContainerAdmob, Activity activity) {
        AdLoader adLoader = new AdLoader.Builder(activity, Ids)
                .forNativeAd(new com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(com.google.android.gms.ads.nativead.NativeAd nativeAd) {
                        NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();

                        TemplateView template = nativeAdContainerAdmob.findViewById(R.id.admobNative);
                        template.setStyles(styles);
                        template.setNativeAd(nativeAd);
                    }
                })
                .build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    public void loadNativeFan(String Ids, FrameLayout nativeAdContainerFan, Activity activity) {
        // The new ad replaces the field before the listener exists, so only this latest ad passes
        // the identity check in onAdLoaded.
        this.nativeAd = new NativeAd(activity, Ids);
        NativeAdListener nativeAdListener = new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
                Log.d("value", "onMediaDownloaded");
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                Log.d("value", "Native ad failed to load: " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                Log.d("value", "adLoaded.");
                // Skips stale callbacks. If loadNativeFan ran again before this ad loaded, the
                // field now points at the newer ad and this one is not drawn.
                if (nativeAd == null || nativeAd != ad) {
                    return;
                }
                inflateAd(nativeAd, nativeAdContainerFan, activity);
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        };

        nativeAd.loadAd(
                nativeAd.buildLoadAdConfig()
                        .withAdListener(nativeAdListener)
                        .build());
    }

    /**
     * Each call creates a new loader and stores it in the field. Load failures and clicks are
     * ignored, so the container keeps whatever it showed before.
     */
    public void loadNativeMax(String Ids, FrameLayout nativeAdContainerMax, Activity activity) {
        nativeAdLoader = new MaxNativeAdLoader(Ids, activity);
        nativeAdLoader.setNativeAdListener(new MaxNativeAdListener() {
            @Override
            public void onNativeAdLoaded(final MaxNativeAdView nativeAdView, final MaxAd ad) {
                if (nativeAdMax != null) {
                    // The previously shown MAX ad is destroyed through the loader now in the
                    // field. That may be a newer loader than the one that loaded it.
                    nativeAdLoader.destroy(nativeAdMax);
                }

                nativeAdMax = ad;

                // The container is cleared first so that it only ever holds the latest native
                // view.
                nativeAdContainerMax.removeAllViews();
                nativeAdContainerMax.addView(nativeAdView);
            }

            @Override
            public void onNativeAdLoadFailed(final String adUnitId, final MaxError error) {
            }

            @Override
            public void onNativeAdClicked(final MaxAd ad) {
            }
        });

        nativeAdLoader.loadAd();
    }

    /**
     * Stores the loaded ad in the shared static field, where showInterstitial takes it. A failure
     * nulls the field, so a stale ad from an earlier load is not shown. AdmUrls is passed in but
     * not read here.
     */
    public static void loadInterstitialGam(String Ids, Activity activity, String AdmUrls) {
        AdManagerAdRequest adRequest = new AdManagerAdRequest.Builder().build();

        AdManagerInterstitialAd.load(activity, Ids, adRequest,
                new AdManagerInterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull AdManagerInterstitialAd interstitialAd) {
                        mAdManagerInterstitialAd = interstitialAd;
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        mAdManagerInterstitialAd = null;
                    }
                });
    }

    public static void loadInterstitialAdmob(String Ids, Activity activity, String AdmUrls) {
        // AdmUrls is used as a single URL. Arrays.asList wraps the whole string, so a value such
        // as "x,y" becomes one entry, not two.
        if (AdmUrls.equals("none")) {
            AdRequest adRequest = new AdRequest.Builder().build();

            com.google.android.gms.ads.interstitial.InterstitialAd.load(activity, Ids, adRequest,
                    new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(@NonNull com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd) {
                            mInterstitialAd = interstitialAd;
                        }

                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                            mInterstitialAd = null;
                        }
                    });
        } else {
            // Except for the neighboring content URLs on the request, this branch loads and stores
            // the ad the same way as the one above.
            List<String> neighboringContentUrls = Arrays.asList(AdmUrls);
            AdRequest adRequest = new AdRequest.Builder().setNeighboringContentUrls(neighboringContentUrls).build();

            com.google.android.gms.ads.interstitial.InterstitialAd.load(activity, Ids, adRequest,
                    new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(@NonNull com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd) {
                            mInterstitialAd = interstitialAd;
                        }

                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                            mInterstitialAd = null;
                        }
                    });
        }
    }

    public static void loadInterstitialFan(String Ids, Activity activity) {
        // An unshown ad from an earlier call is destroyed before the new one replaces it.
        if (interstitialAdFb != null) {
            interstitialAdFb.destroy();
        }
        interstitialAdFb = new InterstitialAd(activity, Ids);
        // The listener only logs. showInterstitial decides readiness by calling isAdLoaded and
        // isAdInvalidated on the ad itself.
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                Log.d("value", "Interstitial ad displayed.");
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                Log.d("value", "Interstitial ad dismissed.");
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                Log.d("value", "Interstitial ad failed to load: " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                Log.d("value", "Interstitial ad is loaded and ready to be displayed!");
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        };

        interstitialAdFb.loadAd(
                interstitialAdFb.buildLoadAdConfig()
                        .withAdListener(interstitialAdListener)
                        .build());
    }

    public static void loadInterstitialMax(String Ids, Activity activity) {
        // A new ad object replaces the static one on every call; the previous, unshown instance is
        // destroyed first.
        if (interstitialAdMax != null) {
            interstitialAdMax.destroy();
        }
        interstitialAdMax = new MaxInterstitialAd(Ids, activity);
        // The activity passed in must implement MaxAdListener; otherwise this cast throws
        // ClassCastException. That activity then receives every load and display event for the ad.
        interstitialAdMax.setListener((MaxAdListener) activity);
        interstitialAdMax.loadAd();
    }

    /**
     * Shows at most one interstitial. It uses the flags and ids that manageAds set on this
     * instance, and it only shows an ad whose load has already completed. Nothing is loaded here,
     * so another manageAds call is needed before a further ad can be shown.
     */
    public void showInterstitial(Activity activity) {
        if (initGam.equals("1")) {
            //-----------------------------------------------------------------------GOOGLE AD MANAGER
            if (initGam.equals("1")) {
                if (!InterGam.equals("none")) {
                    if (mAdManagerInterstitialAd != null) {
                        mAdManagerInterstitialAd.show(activity);
                        // Cleared right after showing, so a second call cannot show the same ad
                        // again.
                        mAdManagerInterstitialAd = null;
                    }
                }
            }
        } else {
            //-----------------------------------------------------------------------ADMOB
            if (initAdmob.equals("1")) {
                if (!InterAdmob.equals("none")) {
                    if (mInterstitialAd != null) {
                        mInterstitialAd.show(activity);
                        mInterstitialAd = null;
                    }
                }
            }

            //-----------------------------------------------------------------------FACEBOOK
            if (initFb.equals("1")) {
                if (!InterFan.equals("none")) {
                    // This return leaves the whole method, not just the Meta block. While a Meta
                    // ad is configured but not ready or invalidated, the AppLovin fallback below
                    // is skipped as well.
                    if (interstitialAdFb == null || !interstitialAdFb.isAdLoaded()) {
                        return;
                    }

                    if (interstitialAdFb.isAdInvalidated()) {
                        return;
                    }

                    interstitialAdFb.show();
                    // After a Meta ad is shown, control falls through to the AppLovin checks. None
                    // of them match, because each needs initFb off or InterFan "none", so two ads
                    // are not shown together.
                    interstitialAdFb = null;
                }
            }

            //-----------------------------------------------------------------------APPLOVIN
            if (Placement.equals("1")) {
                // The three placement-1 checks together show MAX unless Meta is on and has an id
                // for this page. That mirrors the load conditions in manageAds. Once one check
                // shows the ad, the field is null, so the checks after it skip.
                if (initMax.equals("1") && !InterMax.equals("none") && initFb.equals("1") && InterFan.equals("none")) {
                    if (interstitialAdMax != null && interstitialAdMax.isReady()) {
                        interstitialAdMax.showAd();
                        interstitialAdMax = null;
                    }
                }

                if (initMax.equals("1") && !InterMax.equals("none") && !initFb.equals("1") && !InterFan.equals("none")) {
                    if (interstitialAdMax != null && interstitialAdMax.isReady()) {
                        interstitialAdMax.showAd();
                        interstitialAdMax = null;
                    }
                }

                if (initMax.equals("1") && !InterMax.equals("none") && !initFb.equals("1") && InterFan.equals("none")) {
                    if (interstitialAdMax != null && interstitialAdMax.isReady()) {
                        interstitialAdMax.showAd();
                        interstitialAdMax = null;
                    }
                }
            }

            if (Placement.equals("2")) {
                // Placement 2 applies the same rule with AdMob in place of Meta: MAX is shown
                // unless AdMob is on and has an id. If AdMob is configured but its ad has not
                // loaded, MAX is not shown either.
                if (initMax.equals("1") && !InterMax.equals("none") && initAdmob.equals("1") && InterAdmob.equals("none")) {
                    if (interstitialAdMax != null && interstitialAdMax.isReady()) {
                        interstitialAdMax.showAd();
                        interstitialAdMax = null;
                    }
                }

                if (initMax.equals("1") && !InterMax.equals("none") && !initAdmob.equals("1") && !InterAdmob.equals("none")) {
                    if (interstitialAdMax != null && interstitialAdMax.isReady()) {
                        interstitialAdMax.showAd();
                        interstitialAdMax = null;
                    }
                }

                if (initMax.equals("1") && !InterMax.equals("none") && !initAdmob.equals("1") && InterAdmob.equals("none")) {
                    if (interstitialAdMax != null && interstitialAdMax.isReady()) {
                        interstitialAdMax.showAd();
                        interstitialAdMax = null;
                    }
                }
            }
        }
    }

    /**
     * Fills a Meta native ad into a layout inflated into the native_ad_container view inside the
     * given container, then registers that layout so the SDK tracks views and clicks on it.
     */
    private void inflateAd(NativeAd nativeAd, FrameLayout nativeAdContainerFan, Activity activity) {
        // Detaches the ad from any views it was registered with before, so
        // registerViewForInteraction below starts from a clean state.
        nativeAd.unregisterView();

        nativeAdLayout = nativeAdContainerFan.findViewById(R.id.native_ad_container);
        LayoutInflater inflater = LayoutInflater.from(activity);
        // The layout is inflated without attaching it, then added explicitly. Views added by
        // earlier calls are not removed here.
        adView = (LinearLayout) inflater.inflate(R.layout.native_ad_layout, nativeAdLayout, false);
        nativeAdLayout.addView(adView);

        // The AdChoices container is looked up in the screen activity's layout, not inside
        // nativeAdContainerFan.
        LinearLayout adChoicesContainer = activity.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(activity, nativeAd, nativeAdLayout);
        // Clearing first keeps only one AdOptionsView in the container, even if the method runs
        // more than once.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        MediaView nativeAdIcon = adView.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = adView.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = adView.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        // INVISIBLE, not GONE, so the button still takes up its space in the layout when the ad
        // has no call to action.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

        // Only the title and the call-to-action button are passed as clickable views. The media
        // view and icon are passed to the SDK separately as the ad's media assets.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        nativeAd.registerViewForInteraction(
                adView,
                nativeAdMedia,
                nativeAdIcon,
                clickableViews);
    }
}
