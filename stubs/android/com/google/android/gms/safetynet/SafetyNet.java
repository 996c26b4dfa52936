// Stand-in for Google Play services' SafetyNet: there is no reCAPTCHA service here, so a verification
// fails with an ApiException.
package com.google.android.gms.safetynet;

import android.content.Context;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;

public class SafetyNet {
    private static final int API_NOT_CONNECTED = 17;

    public static SafetyNetClient getClient(Context context) {
        return new SafetyNetClient();
    }

    public static class SafetyNetClient {
        public Task<RecaptchaTokenResponse> verifyWithRecaptcha(String siteKey) {
            return new Task<>(null, new ApiException(API_NOT_CONNECTED, "reCAPTCHA is not available"));
        }
    }

    public static class RecaptchaTokenResponse {
        private final String tokenResult;

        public RecaptchaTokenResponse(String tokenResult) {
            this.tokenResult = tokenResult;
        }

        public String getTokenResult() {
            return tokenResult;
        }
    }
}
