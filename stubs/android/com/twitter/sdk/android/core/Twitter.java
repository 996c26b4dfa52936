// Stand-in for the Twitter SDK: initialisation has nothing to start; nobody is ever signed in.
package com.twitter.sdk.android.core;

public class Twitter {
    public static void initialize(TwitterConfig config) {
    }
}
