/*
 * Checks the rate, share and more-games entries: after idle(), rate and share must each have
 * started an activity, read back from Robolectric's record of started intents, and more-games must
 * have written one debug line.
 */
package com.zg.jni;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.util.Log;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

public class ShareRateTest extends StartedApp {
    @Test
    public void rateOpensTheStorePage() {
        JniHelperManager.CJ_RateGame();
        idle();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(Constants.APP_URL, intent.getDataString());
    }

    @Test
    public void shareSendsTheAppsAddressThroughTheChooser() {
        JniHelperManager.CJ_ShareGame();
        idle();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the send intent in its EXTRA_INTENT extra, so the shared text is
        // checked there.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals(Constants.APP_URL, send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void moreGameLogsUnderTheBridgesTag() {
        // Cleared first so that get(0) is the line this call wrote, not one logged during launch.
        ShadowLog.clear();
        JniHelperManager.CJ_MoreGame();
        idle();
        ShadowLog.LogItem item = ShadowLog.getLogsForTag("JniHelperManager").get(0);
        assertEquals("moreGame", item.msg);
        assertEquals(Log.DEBUG, item.type);
    }
}
