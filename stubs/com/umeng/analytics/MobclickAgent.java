// Stand-in for Umeng's analytics agent (its 6.x on Maven Central lacks E_DUM_GAME): keeps each
// report it is given, in order, as its name and arguments joined by spaces.
package com.umeng.analytics;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MobclickAgent {
    public static final List<String> events = Collections.synchronizedList(new ArrayList<String>());

    public enum EScenarioType {
        E_DUM_GAME
    }

    public static void onEvent(Context context, String eventId) {
        keep("onEvent", eventId);
    }

    protected static void keep(Object... parts) {
        StringBuilder event = new StringBuilder();
        for (Object part : parts) {
            event.append(event.length() == 0 ? "" : " ").append(part);
        }
        events.add(event.toString());
    }
}
