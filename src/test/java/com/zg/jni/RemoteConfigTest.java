/*
 * Checks the Remote Config settings that launch passes to native code. It launches on its own
 * rather than through StartedApp, because the server values must be set before launch;
 * remoteConfigsSentAtStart clears the native call record, launches, and keeps only the
 * JCRemoteConfig calls.
 */
package com.zg.jni;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

import com.bubbleshooter.bubbleprincesspop.Launch;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RemoteConfigTest {
    /**
     * getInstance gives one shared instance, so each test sets serverDown itself.
     */
    private final FirebaseRemoteConfig server = FirebaseRemoteConfig.getInstance();

    private List<String> remoteConfigsSentAtStart() throws Exception {
        ShadowJniHelperManager.calls.clear();
        Launch.launch();
        List<String> sent = new ArrayList<>();
        for (String call : ShadowJniHelperManager.calls) {
            if (call.startsWith("JCRemoteConfig")) {
                sent.add(call);
            }
        }
        return sent;
    }

    @Test
    public void theStartHandsTheFetchedSettingsToNativeCode() throws Exception {
        server.serverDown = false;
        server.serverValues.clear();
        server.serverValues.put(Constants.CONFIG_INTERSTITIAL_LEVEL, "3");
        server.serverValues.put(Constants.CONFIG_INTERSTITIAL_TRIGGER, "5");
        server.serverValues.put(Constants.CONFIG_REVIVEVIDEO_TRIGGER, "x");
        // The third setting is the non-number "x" and the fourth is unset; both reach native code
        // as -1.
        assertEquals(asList("JCRemoteConfig(3, 5, -1, -1)"), remoteConfigsSentAtStart());
    }

    @Test
    public void aFailedFetchSendsNothing() throws Exception {
        server.serverDown = true;
        // A failed fetch leaves nothing to activate, so no JCRemoteConfig call is made at all.
        assertEquals(asList(), remoteConfigsSentAtStart());
    }
}
