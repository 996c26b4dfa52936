// Stand-in for the Facebook SDK: keeps the application context (the Wi-Fi provisioning code uses it).
// The real SDK also starts itself from a content provider; with none here, the context falls back to
// the running Application as recorded by the PiwikApplication stand-in.
package com.facebook;

import android.content.Context;

import org.piwik.sdk.extra.PiwikApplication;

public final class FacebookSdk {
    private static Context applicationContext;

    public static void sdkInitialize(Context context) {
        applicationContext = context.getApplicationContext();
    }

    public static Context getApplicationContext() {
        return applicationContext != null ? applicationContext : PiwikApplication.getCurrent();
    }
}
