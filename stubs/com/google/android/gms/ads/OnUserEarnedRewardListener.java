package com.google.android.gms.ads;

/**
 * Stand-in for the Mobile Ads SDK, which is not served here (renamed as the code names it): hears that a rewarded video was watched.
 */
public interface OnUserEarnedRewardListener {
    void onUserEarnedReward(Object rewardItem);
}
