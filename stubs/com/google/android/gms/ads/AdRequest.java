// Stand-in for the Google Mobile Ads SDK (stubs/): no network; only what the app calls.
package com.google.android.gms.ads;

import java.util.Collections;
import java.util.List;

public class AdRequest {
    /** The URLs of content beside the ad; empty when none were given. */
    public final List<String> neighboringContentUrls;

    protected AdRequest(List<String> neighboringContentUrls) {
        this.neighboringContentUrls = neighboringContentUrls;
    }

    public static class Builder {
        private List<String> urls = Collections.emptyList();

        public Builder setNeighboringContentUrls(List<String> urls) {
            this.urls = urls;
            return this;
        }

        public AdRequest build() {
            return new AdRequest(urls);
        }
    }
}
