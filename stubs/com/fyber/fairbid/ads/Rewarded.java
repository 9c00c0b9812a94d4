// Plain stand-in for the Fyber FairBid SDK (not the SDK itself): only the members this app calls.
package com.fyber.fairbid.ads;

import com.fyber.fairbid.ads.rewarded.RewardedListener;

public final class Rewarded {
    private static RewardedListener rewardedListener;

    private Rewarded() {
    }

    /**
     * Only stored; FairBid calls it on ad events.
     */
    public static void setRewardedListener(RewardedListener listener) {
        rewardedListener = listener;
    }

    public static RewardedListener getRewardedListener() {
        return rewardedListener;
    }
}
