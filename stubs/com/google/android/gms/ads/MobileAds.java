// Stand-in for AdMob's MobileAds (an ad service, not served here): one reward video per context.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.reward.RewardedVideoAd;

import java.util.Map;
import java.util.WeakHashMap;

public class MobileAds {
    private static final Map<Context, RewardedVideoAd> rewardedVideoAds = new WeakHashMap<>();

    public static synchronized RewardedVideoAd getRewardedVideoAdInstance(Context context) {
        RewardedVideoAd ad = rewardedVideoAds.get(context);
        if (ad == null) {
            ad = new RewardedVideoAd();
            rewardedVideoAds.put(context, ad);
        }
        return ad;
    }
}
