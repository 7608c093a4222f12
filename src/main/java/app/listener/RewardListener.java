package app.listener;

import app.ad.RewardCallback;

import com.google.android.gms.ads.OnUserEarnedRewardListener;

/**
 * Kind 4: a watched rewarded video completes its callback with a reward.
 */
public final class RewardListener implements OnUserEarnedRewardListener {
    public final RewardCallback callback;
    public final int kind;

    public RewardListener(RewardCallback callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void onUserEarnedReward(Object rewardItem) {
        // Always rewarded here, so complete saves and "success" is never shown.
        callback.complete(Boolean.TRUE, "success");
    }
}
