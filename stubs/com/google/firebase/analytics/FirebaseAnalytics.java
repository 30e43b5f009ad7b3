// Stand-in for Firebase Analytics (not served here): keeps, per context, each event logged and
// each user property set (a null value removes it).
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Pair;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public class FirebaseAnalytics {
    private static final Map<Context, FirebaseAnalytics> instances = new WeakHashMap<>();

    public final List<Pair<String, Bundle>> events = new ArrayList<>();
    public final Map<String, String> userProperties = new HashMap<>();

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        return instances.computeIfAbsent(context, k -> new FirebaseAnalytics());
    }

    public void logEvent(String name, Bundle params) {
        events.add(Pair.create(name, params));
    }

    public void setUserProperty(String name, String value) {
        if (value == null) {
            userProperties.remove(name);
        } else {
            userProperties.put(name, value);
        }
    }
}
