// Stand-in for the Twitter SDK: the app's consumer key and secret (unused: no Twitter service here).
package com.twitter.sdk.android.core;

public class TwitterAuthConfig {
    public TwitterAuthConfig(String consumerKey, String consumerSecret) {
    }
}
