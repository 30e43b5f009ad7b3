// Stand-in for AdMob's RewardItem (an ad service, not served here): the reward a viewer earned.
package com.google.android.gms.ads.reward;

public interface RewardItem {
}
