// Stand-in for Firebase Remote Config (not served here). A fetch takes the values that the stand-in
// holds as the server's, through a real Task; activateFetched makes them the ones getString reads,
// and a key that they lack reads as "", as with Firebase.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig instance = new FirebaseRemoteConfig();

    /** The values on the Remote Config server. */
    public final Map<String, String> serverValues = new HashMap<>();
    /** While true, a fetch fails as if the server were out of reach. */
    public boolean serverDown;

    private Map<String, String> fetched;
    private Map<String, String> active = new HashMap<>();

    public static FirebaseRemoteConfig getInstance() {
        return instance;
    }

    public synchronized Task<Void> fetch() {
        if (serverDown) {
            return Tasks.forException(new IOException("Remote Config server out of reach"));
        }
        fetched = new HashMap<>(serverValues);
        return Tasks.forResult(null);
    }

    public synchronized boolean activateFetched() {
        if (fetched == null) {
            return false;
        }
        active = fetched;
        fetched = null;
        return true;
    }

    public synchronized String getString(String key) {
        String value = active.get(key);
        return value == null ? "" : value;
    }
}
