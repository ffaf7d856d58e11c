// Stand-in for the OneSignal push SDK (stubs/): no push service; it logs what the app sets up.
package com.onesignal;

import android.content.Context;
import android.util.Log;

public class OneSignal {
    public static void initWithContext(Context context) {
        Log.d("OneSignal", "initialized with " + context.getPackageName());
    }

    public static void setAppId(String appId) {
        Log.d("OneSignal", "app id: " + appId);
    }
}
