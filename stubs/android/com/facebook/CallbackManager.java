// Stand-in for the Facebook SDK: routes activity results to Facebook callbacks; no Facebook activity
// is ever started here, so no result is its own.
package com.facebook;

import android.content.Intent;

public class CallbackManager {
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }

    public static class Factory {
        public static CallbackManager create() {
            return new CallbackManager();
        }
    }
}
