/*
 * Shows the page named by the config's "page2" field in a JavaScript-enabled WebView, or hides the
 * WebView when no such value was read. A WebViewClient checks both finished loads and history
 * updates against "redirectPage2". The redirected flag, which both callbacks share, lets it reload
 * that URL once per arrival. Play Store detail links are also sent to the store app. The back key
 * steps through the WebView history before leaving the activity.
 */
package com.ZendaTia.ZendaTiaP3A1;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class page_two extends AppCompatActivity {
    WebView web;
    /**
     * Stays "none" unless the config has a "page2" key; the check below compares against this
     * exact string.
     */
    String isPage2 = "none";
    /**
     * If "page2" exists but "redirectPage2" does not, isPage2 is already set when the second
     * getString throws. The page then loads with this left null, and url.equals(null) is always
     * false, so no reload ever happens.
     */
    String redirectPage2;
    /**
     * True while the last URL seen equals redirectPage2. Both callbacks read and write it, so
     * whichever fires first on arrival triggers the single reload.
     */
    boolean redirected;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_page_two);
        web=findViewById(R.id.web);
        SharedPreferences sharedPreferences=PreferenceManager.getDefaultSharedPreferences(this);
        // "data" holds one JSON object shared by every screen; the "none" default is not a JSON
        // object, so parsing it throws JSONException and lands in the catch, which leaves the
        // page off.
        String myData = sharedPreferences.getString("data", "none");

        try {
            JSONObject json=new JSONObject(myData);
            isPage2=json.getString("page2");
            redirectPage2=json.getString("redirectPage2");

        } catch (JSONException e) {
            e.printStackTrace();
        }





        if (isPage2.equals("none")) {

            web.setVisibility(View.GONE);

        } else {
            //code for web

            web.loadUrl(isPage2);

            WebSettings webSettings = web.getSettings();
            webSettings.setJavaScriptEnabled(true);
            web.setWebViewClient(new WebViewClient() {
                @Override
                public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {

                }
                @Override
                public void onPageFinished(WebView view, String url) {

                    Log.d("variable",url);
                    // Example: arriving at redirectPage2 with redirected false reloads it and sets
                    // the flag true. When that reload finishes, the URL matches but the flag is
                    // true, so it stops there.
                    if(url.equals(redirectPage2) && !redirected) {


                        web.loadUrl(redirectPage2);

                    }
                    // The redirect page is loaded once each time it is reached, not again when
                    // that load finishes.
                    redirected = url.equals(redirectPage2);



                }
                @Override
                public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {



                        // Usually fires before onPageFinished for the same navigation. The reload
                        // happens here, and the matching page-finish then sees redirected already
                        // true and skips it.
                        if (url.equals(redirectPage2) && !redirected) {

                            web.loadUrl(redirectPage2);
                        }
                        redirected = url.equals(redirectPage2);

                    // Play Store links open in the store app, or in the browser if it is missing
                    if (url.contains("/store/apps/details?id=")) {

                        // Takes everything after the marker, including later query parameters. For
                        // example, ".../store/apps/details?id=com.x&hl=en" yields "com.x&hl=en".
                        String id = url.substring(url.indexOf("/store/apps/details?id=") + "/store/apps/details?id=".length());


                        // The WebView keeps the store page it has just navigated to; this intent
                        // opens the listing in another app as well.
                        try {
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse("market://details?id=" + id));
                            startActivity(intent);

                        } catch (ActivityNotFoundException anfe) {
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse(url));
                            startActivity(intent);
                        }


                    }


                }
            });



        }






    }
    @Override
    public void onBackPressed() {
        // When no page was loaded, such as when the WebView is hidden, canGoBack is false and the
        // back key closes the activity as usual.
        if (web.canGoBack()) {
            web.goBack();
        } else {

            super.onBackPressed();
        }
    }


}
