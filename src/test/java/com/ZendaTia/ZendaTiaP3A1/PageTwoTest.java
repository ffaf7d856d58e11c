/*
 * Tests page_two, the WebView page that MainActivity opens: its visibility and JavaScript
 * depending on the config's page2, the one-time reload on reaching redirectPage2, handing Play
 * Store links to an installed app, and Back walking WebView history before closing. Robolectric
 * loads no pages, so tests call the page's WebViewClient callbacks directly and read the shadow's
 * last loadUrl.
 */
package com.ZendaTia.ZendaTiaP3A1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PageTwoTest {
    private static final String REDIRECT = "https://example.com/done";

    private static WebView web(Activity page) {
        return page.findViewById(R.id.web);
    }

    private static String lastLoaded(Activity page) {
        // The shadow records only loadUrl calls, so client callbacks alone never change this
        // value.
        return shadowOf(web(page)).getLastLoadedUrl();
    }

    /** Lets the package manager find an app that views the given URI. */
    private static void installViewerOf(String uri) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        // The package name differs only by scheme, so the https and market viewers register as
        // separate apps.
        info.activityInfo.packageName = "viewer.of." + Uri.parse(uri).getScheme();
        info.activityInfo.name = "Viewer";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)), info);
    }

    @Test
    public void mainActivityOpensPageTwo() throws Exception {
        Activity home = Launch.screen(MainActivity.class);
        home.findViewById(R.id.open_page_two).performClick();
        assertEquals(page_two.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void page2IsShownWithJavaScriptOrHiddenWhenNone() throws Exception {
        Activity page = Launch.screen(page_two.class);
        assertEquals(View.VISIBLE, web(page).getVisibility());
        assertEquals("https://example.com/", lastLoaded(page));
        assertTrue(web(page).getSettings().getJavaScriptEnabled());

        // The string none and a key removed through a null override both hide the WebView.
        assertEquals(View.GONE, web(Launch.screen(page_two.class, "page2", "none")).getVisibility());
        assertEquals(View.GONE, web(Launch.screen(page_two.class, "page2", null)).getVisibility());
    }

    @Test
    public void reachingRedirectPage2ReloadsItOnce() throws Exception {
        Activity page = Launch.screen(page_two.class, "redirectPage2", REDIRECT);
        WebViewClient client = shadowOf(web(page)).getWebViewClient();
        // A finished load of any other URL leaves the page untouched.
        client.onPageFinished(web(page), "https://example.com/other");
        assertEquals("https://example.com/", lastLoaded(page));
        client.onPageFinished(web(page), REDIRECT);
        assertEquals(REDIRECT, lastLoaded(page));
        // loadUrl fires no client callback, so to the page the last URL it saw is still the
        // redirect, and reaching it again by either callback does not reload.
        web(page).loadUrl("https://example.com/");
        client.onPageFinished(web(page), REDIRECT);
        client.doUpdateVisitedHistory(web(page), REDIRECT, false);
        assertEquals("https://example.com/", lastLoaded(page));

        // Seeing another URL first rearms the reload, so the redirect loads again.
        client.doUpdateVisitedHistory(web(page), "https://example.com/other", false);
        client.doUpdateVisitedHistory(web(page), REDIRECT, false);
        assertEquals(REDIRECT, lastLoaded(page));
    }

    @Test
    public void playStoreLinkOpensTheStoreAppOrElseTheLink() throws Exception {
        String link = "https://play.google.com/store/apps/details?id=com.example.app&hl=en";
        Activity page = Launch.screen(page_two.class);
        WebViewClient client = shadowOf(web(page)).getWebViewClient();
        // With checkActivities on, startActivity throws when no activity resolves the intent, so
        // the first start proves the https link itself is opened when only its viewer exists.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        installViewerOf(link);

        client.doUpdateVisitedHistory(web(page), link, false);
        assertEquals(link, shadowOf(page).getNextStartedActivity().getDataString());

        // Once a market viewer exists, the same visit opens a market-scheme URI carrying the
        // link's id and hl query unchanged.
        installViewerOf("market://details?id=com.example.app&hl=en");
        client.doUpdateVisitedHistory(web(page), link, false);
        assertEquals("market://details?id=com.example.app&hl=en", shadowOf(page).getNextStartedActivity().getDataString());
    }

    @Test
    public void backStepsBackThroughTheWebViewThenCloses() throws Exception {
        Activity page = Launch.screen(page_two.class);
        // The shadow fakes history and counts goBack calls instead of navigating.
        shadowOf(web(page)).setCanGoBack(true);
        page.onBackPressed();
        assertEquals(1, shadowOf(web(page)).getGoBackInvocations());
        assertFalse(page.isFinishing());

        shadowOf(web(page)).setCanGoBack(false);
        page.onBackPressed();
        assertTrue(page.isFinishing());
    }
}
