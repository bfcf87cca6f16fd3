// Stand-in for the HMS Ads SDK's RewardAdLoadListener: the SDK is not served here.
package com.huawei.hms.ads.reward;

public interface RewardAdLoadListener {
    void onRewardedLoaded();

    void onRewardAdFailedToLoad(int errorCode);
}
