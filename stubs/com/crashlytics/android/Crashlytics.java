// Stand-in for Crashlytics (com.crashlytics.android), not served by the registry and a remote crash-report
// service: what it is handed (user id, keys, exceptions) is written to the log (android.util.Log, tag
// "Crashlytics"); nothing is sent anywhere.
package com.crashlytics.android;

import android.util.Log;

import io.fabric.sdk.android.Kit;

public class Crashlytics extends Kit {
    private static final String TAG = "Crashlytics";

    public static void setUserIdentifier(String identifier) {
        Log.i(TAG, "setUserIdentifier " + identifier);
    }

    public static void setString(String key, String value) {
        Log.i(TAG, "setString " + key + "=" + value);
    }

    public static void logException(Throwable throwable) {
        Log.e(TAG, "logException", throwable);
    }
}
