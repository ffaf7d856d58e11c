/*
 * Not a check but a runnable entry: starts splash_screen, builds screen1 from the exact intent the
 * launcher fired, runs the main looper for eight seconds so delayed work has run, then prints the
 * last toast and the texts of the title, description and both next buttons.
 */
package com.ZendaTia.ZendaTiaP3A1;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import com.ZendaTia.ZendaTiaP3A1.adsmodule.screen1;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * The start: runs the app from its launcher under Robolectric, follows it to screen1 and prints
 * what screen1 shows. Run it with: mvn -B test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() {
        Activity launcher = Robolectric.buildActivity(splash_screen.class).setup().get();
        Activity screen = Robolectric.buildActivity(screen1.class, shadowOf(launcher).getNextStartedActivity()).setup().get();
        // Eight seconds covers the seven-second reveal of the next buttons that ScreensTest pins.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8));
        System.out.println("screen1, toast: " + ShadowToast.getTextOfLatestToast());
        for (int id : new int[] {R.id.page_title, R.id.page_desc, R.id.nextButton1, R.id.nextButton2}) {
            System.out.println("screen1, " + screen.getResources().getResourceEntryName(id) + ": "
                    + ((TextView) screen.findViewById(id)).getText());
        }
    }
}
