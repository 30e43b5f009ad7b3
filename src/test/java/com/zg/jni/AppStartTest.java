/*
 * Checks what launching alone leaves behind: the bridge holds the activity, the banner loaded and
 * told native code, and lifecycle calls reach Umeng in order.
 */
package com.zg.jni;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class AppStartTest extends StartedApp {
    @Test
    public void launchingTheLauncherInitsTheBridgeAndTheBannerReachesNativeCode() {
        assertSame(activity, JniHelperManager.getInstance().appActivity);
        assertEquals(asList("ad_load", "ad_loaded"), adStates("admob_banner"));
        assertTrue(nativeCallsAtStart.contains("JCUpdateBanner()"));
    }

    @Test
    public void pauseAndResumeReachUmeng() {
        controller.pause();
        controller.resume();
        assertEquals(asList("onPause", "onResume"), umeng);
    }
}
