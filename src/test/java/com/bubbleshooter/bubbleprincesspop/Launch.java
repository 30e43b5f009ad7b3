package com.bubbleshooter.bubbleprincesspop;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Looper;
import android.util.Pair;

import com.google.firebase.analytics.FirebaseAnalytics;

import com.umeng.analytics.MobclickAgent;
import com.zg.jni.ShadowJniHelperManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The app's start under Robolectric, as Android does it: resolves the manifest's launcher intent,
 * starts that activity and lets the main looper run. Run by name (see the README); it prints what
 * reached the native stand-in. Tests start the app through launch().
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    public static ActivityController<? extends Activity> launch() throws ClassNotFoundException {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        ActivityInfo launcher = context.getPackageManager().resolveActivity(intent, 0).activityInfo;
        intent.setClassName(launcher.packageName, launcher.name);
        ActivityController<? extends Activity> controller =
                Robolectric.buildActivity(Class.forName(launcher.name).asSubclass(Activity.class), intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    @Test
    public void start() throws Exception {
        Activity activity = launch().get();
        System.out.println("started: " + activity.getClass().getName());
        System.out.println("Umeng: " + MobclickAgent.events);
        for (Pair<String, Bundle> event : FirebaseAnalytics.getInstance(activity).events) {
            System.out.println("Firebase: " + event.first + " " + event.second.getString("state"));
        }
        for (String call : ShadowJniHelperManager.calls) {
            System.out.println("native: " + call);
        }
    }
}
