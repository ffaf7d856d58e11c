/*
 * Tests the onboarding flow screen1, screen2, screen3, screen4, choose, then MainActivity:
 * screen1's connection check and OneSignal setup, each screen's texts, the seven-second wait
 * before its next buttons appear, choose's layout and buttons, and the auto-scroll with its
 * progress bar. Time moves only through the paused main looper, so each delay is pinned between
 * two checked instants.
 */
package com.ZendaTia.ZendaTiaP3A1.adsmodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import com.ZendaTia.ZendaTiaP3A1.Launch;
import com.ZendaTia.ZendaTiaP3A1.MainActivity;
import com.ZendaTia.ZendaTiaP3A1.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    private static void advance(long millis) {
        // Runs every main-looper task due within the window, moving the fake clock all open
        // screens share.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static String nextStarted(Activity activity) {
        // Throws NullPointerException if nothing was started, which fails the test as an assertion
        // would; each call also removes the intent it returns.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void screen1ChecksTheConnection() throws Exception {
        Activity online = Launch.screen(screen1.class);
        // Robolectric's default connectivity shadow reports a connected active network, so screen1
        // toasts and starts nothing.
        assertEquals("Connected", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(online).getNextStartedActivity());

        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        Intent offline = shadowOf(Launch.screen(screen1.class)).getNextStartedActivity();
        assertEquals(No_internet.class.getName(), offline.getComponent().getClassName());
        Activity noInternet = Robolectric.buildActivity(No_internet.class, offline).setup().get();
        TextView message = (TextView) ((ViewGroup) noInternet.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("No internet connection", message.getText().toString());
    }

    @Test
    public void screen1SetsUpPushWithTheConfigsAppId() throws Exception {
        Launch.screen(screen1.class, "onesignal", "push-app");
        List<String> logs = ShadowLog.getLogsForTag("OneSignal").stream().map(log -> log.msg).collect(Collectors.toList());
        assertEquals(List.of("initialized with com.ZendaTia.ZendaTiaP3A1", "app id: push-app"), logs);
    }

    @Test
    public void screen1SkipsPushOnBadDataAndStillSetsUp() {
        // A JSON array is stored in place of the object config, bypassing Launch; screen1 must
        // skip push setup yet keep its timers and navigation.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString("data", "[]").commit();
        Activity screen = Robolectric.buildActivity(screen1.class).setup().get();
        assertTrue(ShadowLog.getLogsForTag("OneSignal").isEmpty());
        // The flow test pins the reveal after 6900 ms, and this check shows it comes by 7000 ms.
        advance(7000);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.nextButton1).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.progressBarButton1).getVisibility());
        screen.findViewById(R.id.nextButton1).performClick();
        assertEquals(screen2.class.getName(), nextStarted(screen));
    }

    @Test
    public void screensShowTheirTextsWaitSevenSecondsThenOpenTheNext() throws Exception {
        // order has one entry more than the text arrays, so order[n + 1] is the screen a click on
        // screen n must open.
        Class<?>[] order = {screen1.class, screen2.class, screen3.class, screen4.class, choose.class};
        int[] titles = {R.string.page_title1, R.string.page_title2, R.string.page_title3, R.string.page_title4};
        int[] descs = {R.string.page_desc1, R.string.page_desc2, R.string.page_desc3, R.string.page_desc4};
        int[] buttons = {R.string.button_next1, R.string.button_next2, R.string.button_next3, R.string.button_next4};
        // Only one launcher run; the screens are then built directly, each starting its delays on
        // the clock where the previous one left it.
        Launch.config();
        for (int n = 0; n < 4; n++) {
            Activity screen = Robolectric.buildActivity(order[n].asSubclass(Activity.class)).setup().get();
            assertEquals(screen.getString(titles[n]), ((TextView) screen.findViewById(R.id.page_title)).getText().toString());
            assertEquals(screen.getString(descs[n]), ((TextView) screen.findViewById(R.id.page_desc)).getText().toString());
            for (int id : new int[] {R.id.nextButton1, R.id.nextButton2}) {
                assertEquals(screen.getString(buttons[n]), ((Button) screen.findViewById(id)).getText().toString());
                assertEquals(View.GONE, screen.findViewById(id).getVisibility());
            }
            assertEquals(View.VISIBLE, screen.findViewById(R.id.progressBarButton1).getVisibility());
            // 6900 ms then 200 more bracket the seven-second reveal: hidden at 6900, shown by 7100
            // with progressBarButton2 gone.
            advance(6900);
            assertEquals(View.GONE, screen.findViewById(R.id.nextButton2).getVisibility());
            advance(200);
            assertEquals(View.VISIBLE, screen.findViewById(R.id.nextButton1).getVisibility());
            assertEquals(View.VISIBLE, screen.findViewById(R.id.nextButton2).getVisibility());
            assertEquals(View.GONE, screen.findViewById(R.id.progressBarButton2).getVisibility());
            // Alternates the buttons, nextButton1 on screens 1 and 3 and nextButton2 on 2 and 4,
            // to show either one opens the next screen.
            screen.findViewById(n % 2 == 0 ? R.id.nextButton1 : R.id.nextButton2).performClick();
            assertEquals(order[n + 1].getName(), nextStarted(screen));
        }
    }

    @Test
    public void chooseHidesTheHeaderAndBothButtonsOpenMainActivity() throws Exception {
        Activity screen = Launch.screen(choose.class);
        // choose hides the header, the page texts, both next buttons and progressBarButton2,
        // leaving get and nothanks to act.
        for (int id : new int[] {R.id.page_title, R.id.page_desc, R.id.linear_header, R.id.nextButton1, R.id.nextButton2, R.id.progressBarButton2}) {
            assertEquals(View.GONE, screen.findViewById(id).getVisibility());
        }
        for (int id : new int[] {R.id.get, R.id.nothanks}) {
            // nextStarted drains each intent, so the second click's check cannot pass on the first
            // click's MainActivity start.
            screen.findViewById(id).performClick();
            assertEquals(MainActivity.class.getName(), nextStarted(screen));
        }
    }

    @Test
    public void autoScrollScrollsAfterThreeSecondsAndFillsTheBar() throws Exception {
        Activity screen = Launch.screen(screen1.class);
        ScrollView scroll = screen.findViewById(R.id.ScrollView);
        ProgressBar bar = screen.findViewById(R.id.progressBar);
        // The bar reads 20 right after creation and 40 after one second, and reaches 100 by 8000
        // ms.
        assertEquals(20, bar.getProgress());
        advance(1000);
        assertEquals(40, bar.getProgress());
        // Scrolling begins between 2900 and 4000 ms: still 0 at 2900 ms, moved at 4000 ms.
        advance(1900);
        assertEquals(0, scroll.getScrollY());
        advance(1100);
        assertTrue(scroll.getScrollY() > 0);
        advance(4000);
        assertEquals(100, bar.getProgress());
    }
}
