// Plain stand-in for the Fyber FairBid SDK (not the SDK itself): only the members this app calls.
package com.fyber.fairbid.ads.rewarded;

public interface RewardedListener {
}
