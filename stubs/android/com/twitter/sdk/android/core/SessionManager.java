// Stand-in for the Twitter SDK: holds the active session; Twitter sign-in is not available here, so
// there is none.
package com.twitter.sdk.android.core;

public class SessionManager<T> {
    public T getActiveSession() {
        return null;
    }
}
