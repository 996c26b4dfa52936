// Stand-in for Google sign-in: the intent that would open Google's account picker. Nothing handles it
// here; whatever result comes back is read by GoogleSignIn as cancelled.
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

public class GoogleSignInClient {
    public Intent getSignInIntent() {
        return new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN");
    }
}
