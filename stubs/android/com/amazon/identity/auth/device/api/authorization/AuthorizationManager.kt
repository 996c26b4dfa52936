// Stand-in for Amazon's Login with Amazon SDK, a sign-in service that is not rebuilt here. A sign-in
// request needs its PKCE code challenge; it is then answered with an error on the main thread, as no
// Amazon account can be reached. Signing out always succeeds.
package com.amazon.identity.auth.device.api.authorization

import android.os.Handler
import android.os.Looper

class AuthError(message: String) : Exception(message)

class AuthorizeResult(val authorizationCode: String)

interface AuthorizeListener {
    fun onSuccess(result: AuthorizeResult)
    fun onError(error: AuthError)
}

class AuthorizeRequest(val scopes: List<String>, val codeChallenge: String, val codeChallengeMethod: String)

object AuthorizationManager {
    /**
     * Never calls onSuccess: every request ends in onError, unlike the real SDK, which can return
     * an authorization code.
     */
    fun authorize(request: AuthorizeRequest, listener: AuthorizeListener) {
        val error = if (request.codeChallenge.isEmpty()) "A code challenge is required." else "Login with Amazon can't be reached."
        Handler(Looper.getMainLooper()).post { listener.onError(AuthError(error)) }
    }

    fun signOut(done: () -> Unit) {
        Handler(Looper.getMainLooper()).post(done)
    }
}
