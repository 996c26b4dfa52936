// Stand-in for Parse's Facebook bridge (ParseFacebookUtils): Facebook login is not available here, so
// a login attempt reports cancelled (no user) to the callback. isLinked reads the user's own auth data.
package com.parse.facebook;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.parse.LogInCallback;
import com.parse.ParseUser;

import java.util.Collection;

public final class ParseFacebookUtils {
    public static void initialize(Context context) {
    }

    public static boolean isLinked(ParseUser user) {
        return user != null && user.isLinked("facebook");
    }

    public static void logInWithReadPermissionsInBackground(Activity activity, Collection<String> permissions,
            LogInCallback callback) {
        // The callback runs at once, on the calling thread and before this method returns, with no
        // user and no error; the real method returns first and calls back only after the Facebook
        // login screen closes.
        callback.done(null, null);
    }

    public static boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }
}
