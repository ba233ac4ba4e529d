// Stand-in for Answers (com.crashlytics.android.answers), not served by the registry and a remote analytics
// service: each custom event it is handed is written to the log (android.util.Log, tag "Answers"); nothing is sent.
package com.crashlytics.android.answers;

import android.util.Log;

import io.fabric.sdk.android.Fabric;
import io.fabric.sdk.android.Kit;

public class Answers extends Kit {
    private static final Answers UNREGISTERED = new Answers();

    /** The Answers kit given to Fabric.with, or a kit of its own when Fabric was not set up (it logs the same). */
    public static Answers getInstance() {
        Answers answers = Fabric.getKit(Answers.class);
        return answers != null ? answers : UNREGISTERED;
    }

    public void logCustom(CustomEvent event) {
        Log.i("Answers", "logCustom " + event);
    }
}
