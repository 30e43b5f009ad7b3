/*
 * Drives the ad entries of JniHelperManager as native code would, runs the main looper with idle()
 * so posted ad callbacks fire, then checks banner visibility, the Firebase ad states and the
 * recorded native calls.
 */
package com.zg.jni;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardedVideoAd;

import org.junit.Test;

public class AdsTest extends StartedApp {
    @Test
    public void bannerShowsAndHides() {
        View banner = JniHelperManager.getInstance().bannerAD;
        JniHelperManager.CJ_ShowBanner();
        idle();
        assertEquals(View.VISIBLE, banner.getVisibility());
        JniHelperManager.CJ_HideBanner();
        idle();
        assertEquals(View.INVISIBLE, banner.getVisibility());
    }

    @Test
    public void interstitialIsShownAndTheNextOneLoadsAfterItCloses() {
        JniHelperManager.CJ_ShowInterstitial();
        idle();
        // Two cycles: the load made at launch, since Firebase events survive setup, and the reload
        // begun after the shown ad closes.
        assertEquals(asList("ad_load", "ad_loaded", "ad_load", "ad_loaded"), adStates("admob_interstitial"));
        assertTrue(JniHelperManager.getInstance().interstitialAd.isLoaded());
    }

    @Test
    public void rewardedVideoRewardsItsTriggerAndLoadsTheNext() {
        // Launch already loaded the first video and reported it available.
        assertTrue(nativeCallsAtStart.containsAll(asList("JCUpdateVideo(true)", "JCLoadVideoCallback(2)")));
        JniHelperManager.CJ_ShowVideo(Constants.VIDEO_HEART);
        idle();
        assertEquals(asList("onEvent HeartVideoLook", "onEvent HeartVideoSuccess"), umeng);
        // 2 marks a rewarded view; the reload of the next video follows the reward.
        assertEquals(asList("JCVideoCallback(2)", "JCUpdateVideo(true)", "JCLoadVideoCallback(2)"), nativeCalls);
    }

    @Test
    public void videoClosedEarlyIsNotRewardedAndAFailedLoadIsReported() {
        RewardedVideoAd video = MobileAds.getRewardedVideoAdInstance(activity);
        // Both settings act only once: the early close on this show, the failure on the reload
        // after it.
        video.closeNextEarly();
        video.failNextLoad(3);
        JniHelperManager.CJ_ShowVideo(Constants.VIDEO_HEART);
        idle();
        assertEquals(asList("onEvent HeartVideoLook"), umeng);
        // 1 for the unrewarded view and 1 for the failed reload.
        assertEquals(asList("JCVideoCallback(1)", "JCLoadVideoCallback(1)"), nativeCalls);
        assertEquals(asList("ad_load", "ad_loaded", "ad_load", "ad_error"), adStates("admob_video"));
    }
}
