// Stand-in for AppLovin MAX (stubs/): a loaded ad.
package com.applovin.mediation;

public interface MaxAd {
}
