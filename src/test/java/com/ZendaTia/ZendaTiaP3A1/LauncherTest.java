/*
 * Runs splash_screen once and checks the whole start: the manifest names it the launch activity,
 * the shipped config lands under data with keys the ad tests rely on, and it starts screen1 and
 * finishes.
 */
package com.ZendaTia.ZendaTiaP3A1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.preference.PreferenceManager;

import com.ZendaTia.ZendaTiaP3A1.adsmodule.screen1;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {
    @Test
    public void launcherStoresTheShippedConfigAndOpensScreen1() throws Exception {
        Activity launcher = Robolectric.buildActivity(splash_screen.class).setup().get();
        // getLaunchIntentForPackage resolves the manifest's launcher entry, so this fails if
        // another activity claims the launcher category.
        Intent launch = launcher.getPackageManager().getLaunchIntentForPackage(launcher.getPackageName());
        assertEquals(splash_screen.class.getName(), launch.getComponent().getClassName());

        JSONObject data = new JSONObject(PreferenceManager.getDefaultSharedPreferences(launcher).getString("data", "none"));
        assertEquals("1", data.getString("initAdmob"));
        assertEquals("0", data.getString("initGam"));
        assertEquals("fb-inter-1", data.getString("idsFbInter1"));
        assertEquals(screen1.class.getName(), shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
        // isFinishing confirms finish() ran, so Back from screen1 cannot return to the launcher.
        assertTrue(launcher.isFinishing());
    }
}
