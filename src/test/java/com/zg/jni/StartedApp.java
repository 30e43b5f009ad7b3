/*
 * Base for tests that need a launched app. Before each test it launches the launcher activity,
 * keeps the native calls made during launch in nativeCallsAtStart, then empties the native and
 * Umeng records so assertions see only the test's own calls. Firebase events are kept, so adStates
 * includes launch's.
 */
package com.zg.jni;

import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.util.Pair;

import com.bubbleshooter.bubbleprincesspop.AppActivity;
import com.bubbleshooter.bubbleprincesspop.Launch;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.umeng.analytics.MobclickAgent;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/** Starts the app as Android does; each test then sees only what its own calls reported. */
@RunWith(RobolectricTestRunner.class)
public abstract class StartedApp {
    ActivityController<?> controller;
    AppActivity activity;
    /**
     * These alias the static record lists, so clearing them clears the shared record.
     */
    List<String> nativeCalls = ShadowJniHelperManager.calls;
    List<String> umeng = MobclickAgent.events;
    List<String> nativeCallsAtStart;

    @Before
    public void startApp() throws Exception {
        // Cleared before launch so that nativeCallsAtStart holds only this launch's calls.
        nativeCalls.clear();
        controller = Launch.launch();
        activity = (AppActivity) controller.get();
        // A copy, because the next line empties the shared list.
        nativeCallsAtStart = new ArrayList<>(nativeCalls);
        nativeCalls.clear();
        umeng.clear();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    FirebaseAnalytics firebase() {
        return FirebaseAnalytics.getInstance(activity);
    }

    /** The states that Firebase got for one ad, in order. */
    List<String> adStates(String adKey) {
        List<String> states = new ArrayList<>();
        for (Pair<String, Bundle> event : firebase().events) {
            if (event.first.equals(adKey)) {
                states.add(event.second.getString("state"));
            }
        }
        return states;
    }
}
