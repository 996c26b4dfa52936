// Stand-in for the Facebook SDK: a Facebook access token. Facebook sign-in is not available here, so
// there is never a current one.
package com.facebook;

public class AccessToken {
    public static AccessToken getCurrentAccessToken() {
        return null;
    }
}
