// Stand-in for Facebook Audience Network (stubs/): any ad of the SDK.
package com.facebook.ads;

public interface Ad {
}
