/*
 * Shared test setup: config() runs splash_screen so the shipped config is stored as on a real
 * start, then rewrites chosen keys; screen() does that and builds the asked activity over it.
 * Overrides come as key, value pairs, so an odd count throws ArrayIndexOutOfBoundsException, and a
 * null value removes the key, as JSONObject.put does for null.
 */
package com.ZendaTia.ZendaTiaP3A1;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.stream.Collectors;

/** Test helper: starts the app as its launcher does and opens a screen on the stored config. */
public final class Launch {
    private Launch() {
    }

    /** Runs the launcher (taking the screen1 it starts), then sets the given keys of the stored config (key, value, ...). */
    public static void config(String... overrides) throws JSONException {
        Activity launcher = Robolectric.buildActivity(splash_screen.class).setup().get();
        // Started intents are queued app-wide in Robolectric, so this screen1 is drained here or
        // tests expecting no start, or a specific one, would see it.
        shadowOf(launcher).getNextStartedActivity();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(launcher);
        // Without a stored data string, none is not JSON and the constructor throws JSONException.
        JSONObject data = new JSONObject(prefs.getString("data", "none"));
        for (int i = 0; i < overrides.length; i += 2) {
            data.put(overrides[i], overrides[i + 1]);
        }
        prefs.edit().putString("data", data.toString()).commit();
    }

    /** Opens a screen on the config with the given keys set, and lets its ads load. */
    public static <T extends Activity> T screen(Class<T> screen, String... overrides) throws JSONException {
        config(overrides);
        // In paused looper mode, setup() also runs what the screen posted: its ads load here.
        return Robolectric.buildActivity(screen).setup().get();
    }

    /** The interstitials that the given SDK stand-in logged as shown. */
    public static List<String> shown(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(log -> log.msg)
                .filter(msg -> msg.startsWith("interstitial shown: "))
                .map(msg -> msg.substring("interstitial shown: ".length())).collect(Collectors.toList());
    }
}
