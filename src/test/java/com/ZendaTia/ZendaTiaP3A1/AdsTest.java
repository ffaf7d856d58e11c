/*
 * Checks the ad wiring of screen1, screen2 and choose: each test opens a screen through Launch
 * with config overrides, then checks the views its native ads filled or the interstitials logged
 * as shown under each SDK tag. ShadowLog accumulates within a test, so each expected list counts
 * every screen the test opened.
 */
package com.ZendaTia.ZendaTiaP3A1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ZendaTia.ZendaTiaP3A1.adsmodule.choose;
import com.ZendaTia.ZendaTiaP3A1.adsmodule.screen1;
import com.ZendaTia.ZendaTiaP3A1.adsmodule.screen2;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.facebook.ads.AdOptionsView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The text of the one view that an ad stand-in put in the given container. */
    private static String adText(Activity screen, int container) {
        ViewGroup group = screen.findViewById(container);
        // Exactly one child is required, so a second ad loaded into the same container fails here.
        assertEquals(1, group.getChildCount());
        return ((TextView) ((ViewGroup) group.getChildAt(0)).getChildAt(0)).getText().toString();
    }

    private static void next(Activity screen) {
        // performClick runs the listener even while the button is still GONE, so these tests need
        // not wait out the seven-second reveal.
        screen.findViewById(R.id.nextButton1).performClick();
    }

    @Test
    public void nativesOfAdmobFacebookAndAppLovinFillTheirViews() throws Exception {
        Activity screen = Launch.screen(screen1.class);
        // The AdMob template's first child shows the unit id as text, which is how the test tells
        // which network filled it.
        assertEquals("adm-native-1", ((TextView) ((ViewGroup) screen.findViewById(R.id.admobNative)).getChildAt(0)).getText().toString());
        assertTrue(((ViewGroup) screen.findViewById(R.id.maxNative)).getChildAt(0) instanceof MaxNativeAdView);
        assertEquals("max-native-1", adText(screen, R.id.maxNative));

        // Facebook's native is filled into native_ad_container field by field, each field built
        // from the placement id, as the expected body and social texts show.
        ViewGroup fan = screen.findViewById(R.id.native_ad_container);
        assertEquals(1, fan.getChildCount());
        assertEquals("fb-native-1", text(fan, R.id.native_ad_title));
        assertEquals("An ad from fb-native-1", text(fan, R.id.native_ad_body));
        assertEquals("fb-native-1 on the web", text(fan, R.id.native_ad_social_context));
        assertEquals("Learn more", text(fan, R.id.native_ad_call_to_action));
        assertEquals(View.VISIBLE, fan.findViewById(R.id.native_ad_call_to_action).getVisibility());
        assertEquals("Sponsored", text(fan, R.id.native_ad_sponsored_label));
        ViewGroup choices = fan.findViewById(R.id.ad_choices_container);
        assertTrue(choices.getChildCount() == 1 && choices.getChildAt(0) instanceof AdOptionsView);
    }

    @Test
    public void adManagerReplacesEveryOtherNetwork() throws Exception {
        // initGam 1 makes GAM take the AdMob container and the only interstitial; Facebook and MAX
        // must put nothing in their containers, not merely stay hidden.
        Activity screen = Launch.screen(screen1.class, "initGam", "1", "idsGamNa1", "gam-native-1", "idsGamInter1", "gam-inter-1");
        assertEquals("gam-native-1", ((TextView) ((ViewGroup) screen.findViewById(R.id.admobNative)).getChildAt(0)).getText().toString());
        assertEquals(0, ((ViewGroup) screen.findViewById(R.id.native_ad_container)).getChildCount());
        assertEquals(0, ((ViewGroup) screen.findViewById(R.id.maxNative)).getChildCount());
        next(screen);
        assertEquals(List.of("gam-inter-1"), Launch.shown("GoogleAds"));
        assertEquals(List.of(), Launch.shown("FacebookAds"));
        assertEquals(List.of(), Launch.shown("AppLovin"));
    }

    @Test
    public void templateIsHiddenWithAdmobOff() throws Exception {
        Activity screen = Launch.screen(screen1.class, "initAdmob", "0");
        assertEquals(View.GONE, screen.findViewById(R.id.admobNative).getVisibility());
    }

    @Test
    public void admobInterstitialCarriesAdmUrlsUnlessNone() throws Exception {
        next(Launch.screen(screen2.class));
        next(Launch.screen(screen2.class, "AdmUrls", "https://example.com/news"));
        // Only GoogleAds log lines containing requested are kept, one per screen in order; the
        // shipped config gives the empty bracket list and the override shows its URL.
        List<String> requests = ShadowLog.getLogsForTag("GoogleAds").stream().map(log -> log.msg)
                .filter(msg -> msg.contains("requested")).collect(Collectors.toList());
        assertEquals(List.of("interstitial adm-inter-1 requested beside []",
                "interstitial adm-inter-1 requested beside [https://example.com/news]"), requests);
        assertEquals(List.of("adm-inter-1", "adm-inter-1"), Launch.shown("GoogleAds"));
        assertEquals(List.of(), Launch.shown("AppLovin"));
    }

    @Test
    public void facebookInterstitialIsShownOnceOnNext() throws Exception {
        Activity screen = Launch.screen(screen1.class);
        next(screen);
        // The second click must not show the same ad again; InterstitialAd reports itself
        // invalidated after its first show().
        next(screen);
        assertEquals(List.of("fb-inter-1"), Launch.shown("FacebookAds"));
        assertEquals(List.of(), Launch.shown("AppLovin"));
    }

    @Test
    public void facebookInterstitialThatDidNotLoadShowsNothing() throws Exception {
        // An empty placement id makes InterstitialAd report onError, so nothing is logged as shown
        // under FacebookAds.
        next(Launch.screen(screen1.class, "idsFbInter1", ""));
        assertEquals(List.of(), Launch.shown("FacebookAds"));
    }

    @Test
    public void failedLoadClearsTheEarlierAd() throws Exception {
        // This screen2 loads adm-inter-1 but is never clicked; the next, with an empty unit id,
        // fails to load and must not show that ad.
        Launch.screen(screen2.class);
        next(Launch.screen(screen2.class, "idsAdmInter1", ""));
        assertEquals(List.of(), Launch.shown("GoogleAds"));
    }

    @Test
    public void appLovinInterstitialFollowsThePlacementRules() throws Exception {
        // Each row is the screen (1 or 2) then overrides that turn off its own network or set its
        // placement to none; each must fall back to MAX.
        String[][] cases = {
            {"1", "idsFbInter1", "none"}, {"1", "initFb", "0"}, {"1", "initFb", "0", "idsFbInter1", "none"},
            {"2", "idsAdmInter1", "none"}, {"2", "initAdmob", "0"}, {"2", "initAdmob", "0", "idsAdmInter1", "none"},
        };
        for (String[] c : cases) {
            // Logs are cleared per row, since shown() would otherwise count the MAX shows of
            // earlier rows.
            ShadowLog.clear();
            String[] overrides = Arrays.copyOfRange(c, 1, c.length);
            Class<? extends Activity> screen = c[0].equals("1") ? screen1.class : screen2.class;
            next(Launch.screen(screen, overrides));
            assertEquals(String.join(" ", c), List.of("max-inter-1"), Launch.shown("AppLovin"));
        }
    }

    @Test
    public void chooseShowsThePangleInterstitialOnClick() throws Exception {
        Launch.screen(choose.class).findViewById(R.id.get).performClick();
        assertEquals(List.of("YOUR_PANGLE_PLACEMENT_ID"), Launch.shown("Pangle"));
    }
}
