/*
 * Sets up the Twitter SDK with this object's consumer key and secret, then asks it for a signed-in
 * user's email address. initialize wraps the key pair in a TwitterAuthConfig, builds a
 * debug-logging TwitterConfig and passes it to Twitter.initialize. requestEmail runs after that
 * and creates its auth client from the configured SDK. The email or an error text then returns
 * through TwitterEmailCallback.
 */
package com.brinovio.projectcosmos.utils

import android.content.Context
import android.util.Log
import com.twitter.sdk.android.core.Callback
import com.twitter.sdk.android.core.DefaultLogger
import com.twitter.sdk.android.core.Result
import com.twitter.sdk.android.core.Twitter
import com.twitter.sdk.android.core.TwitterAuthConfig
import com.twitter.sdk.android.core.TwitterConfig
import com.twitter.sdk.android.core.TwitterException
import com.twitter.sdk.android.core.TwitterSession
import com.twitter.sdk.android.core.identity.TwitterAuthClient

object TwitterUtil {

    private var consumerKey = "YOUR_TWITTER_CONSUMER_KEY"
    private var consumerSecret = "YOUR_TWITTER_CONSUMER_SECRET"

    fun initialize(context: Context) {
        val authConfig = TwitterAuthConfig(consumerKey, consumerSecret)
        val config = TwitterConfig.Builder(context)
                .logger(DefaultLogger(Log.DEBUG))
                .twitterAuthConfig(authConfig)
                .debug(true)
                .build()
        Twitter.initialize(config)
    }

    /**
     * The listener may be null, and then the result is silently dropped.
     */
    fun requestEmail(session: TwitterSession, listener: TwitterEmailCallback?) {
        val authClient = TwitterAuthClient()
        authClient.requestEmail(session, object : Callback<String>() {
            override fun success(result: Result<String>) {
                listener?.onSuccess(result.data)
            }

            override fun failure(exception: TwitterException) {
                // Only the exception's toString text reaches the listener, not the exception
                // object, so callers cannot branch on its type.
                listener?.onFailure(exception.toString())
            }
        })
    }
    
    interface TwitterEmailCallback {

        fun onSuccess(email: String)
        fun onFailure(message: String)

    }
}
