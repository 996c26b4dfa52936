/*
 * Starts activities either by a Class or by the full class name held in a String; IntentModel
 * keeps such a name together with its finish flag.
 */
package com.brinovio.projectcosmos.utils;

import android.app.Activity;
import android.content.Intent;

/**
 * Starts activities by class or by class name, optionally finishing the one that starts them.
 */
public class IntentUtils {

    /**
     * The class name must be the full name of an activity in this app, such as
     * "life.mux.app.ui.activity.MainActivity".
     */
    public static void loadIntent(Activity activity, String intentString, boolean shouldFinishExistingActivity) {
        Intent intent = new Intent();
        // With the activity as package context, the name resolves within this app's package; a
        // name that matches no declared activity makes startActivity throw
        // ActivityNotFoundException.
        intent.setClassName(activity, intentString);
        activity.startActivity(intent);
        if (shouldFinishExistingActivity) {
            // Finishing after the start takes the current screen off the back stack, so Back does
            // not return to it.
            activity.finish();
        }
    }

    public static void loadIntent(Activity activity, Class<?> activityClass, boolean shouldFinishExistingActivity) {
        activity.startActivity(new Intent(activity, activityClass));
        if (shouldFinishExistingActivity) {
            activity.finish();
        }
    }

    /**
     * A destination screen: the full class name of its activity, and whether the current activity
     * finishes when it opens.
     */
    public static class IntentModel {
        /**
         * Both fields are final; the pair matches the last two arguments of the String form of
         * loadIntent.
         */
        private final String intentString;
        private final boolean shouldFinishExistingActivity;

        public IntentModel(String intentString, boolean shouldFinishExistingActivity) {
            this.intentString = intentString;
            this.shouldFinishExistingActivity = shouldFinishExistingActivity;
        }

        public String getIntentString() {
            return intentString;
        }

        public boolean getShouldFinishExistingActivity() {
            return shouldFinishExistingActivity;
        }
    }
}
