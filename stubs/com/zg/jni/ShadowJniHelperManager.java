// Stand-in for the game's native library (C++ on cocos2d-x, not part of this project): a
// Robolectric shadow of JniHelperManager's JC* natives that keeps each call with its arguments, in
// order. robolectric.properties names it under shadows=.
package com.zg.jni;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@Implements(JniHelperManager.class)
public class ShadowJniHelperManager {
    public static final List<String> calls = Collections.synchronizedList(new ArrayList<String>());

    @Implementation
    protected static void JCUpdateBanner() {
        calls.add("JCUpdateBanner()");
    }

    @Implementation
    protected static void JCPayCallback(int payType) {
        calls.add("JCPayCallback(" + payType + ")");
    }

    @Implementation
    protected static void JCUpdateVideo(Boolean isVideo) {
        calls.add("JCUpdateVideo(" + isVideo + ")");
    }

    @Implementation
    protected static void JCVideoCallback(int result) {
        calls.add("JCVideoCallback(" + result + ")");
    }

    @Implementation
    protected static void JCLoadVideoCallback(int result) {
        calls.add("JCLoadVideoCallback(" + result + ")");
    }

    @Implementation
    protected static void JCRemoteConfig(int adLevel, int adFrequency, int reviveVideoFrequency, int videoFrequency) {
        calls.add("JCRemoteConfig(" + adLevel + ", " + adFrequency + ", " + reviveVideoFrequency + ", " + videoFrequency + ")");
    }
}
