// Stand-in for AdMob's RewardedVideoAd (an ad service, not served here). A load succeeds later on
// the main looper; show() runs, later, the callbacks of a viewer who watches to the end and is
// rewarded. failNextLoad and closeNextEarly are only for tests.
package com.google.android.gms.ads.reward;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;

public class RewardedVideoAd {
    private static final int NO_ERROR = -1;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private RewardedVideoAdListener listener;
    private boolean loaded;
    private int nextLoadError = NO_ERROR;
    private boolean nextClosedEarly;

    public void setRewardedVideoAdListener(RewardedVideoAdListener listener) {
        this.listener = listener;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void loadAd(String adUnitId, AdRequest request) {
        final int error = nextLoadError;
        nextLoadError = NO_ERROR;
        handler.post(new Runnable() {
            public void run() {
                if (error == NO_ERROR) {
                    loaded = true;
                    listener.onRewardedVideoAdLoaded();
                } else {
                    listener.onRewardedVideoAdFailedToLoad(error);
                }
            }
        });
    }

    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        final boolean closedEarly = nextClosedEarly;
        nextClosedEarly = false;
        handler.post(new Runnable() {
            public void run() {
                listener.onRewardedVideoAdOpened();
                listener.onRewardedVideoStarted();
                if (!closedEarly) {
                    listener.onRewardedVideoCompleted();
                    listener.onRewarded(new RewardItem() {
                    });
                }
                listener.onRewardedVideoAdClosed();
            }
        });
    }

    public void pause(Context context) {
    }

    public void resume(Context context) {
    }

    public void destroy(Context context) {
        loaded = false;
    }

    /** For tests: the next load fails with this error code. */
    public void failNextLoad(int errorCode) {
        nextLoadError = errorCode;
    }

    /** For tests: the viewer closes the next video shown before its end, without a reward. */
    public void closeNextEarly() {
        nextClosedEarly = true;
    }
}
