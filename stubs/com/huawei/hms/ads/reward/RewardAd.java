// Stand-in for the HMS Ads SDK's RewardAd: no ad server is reached; a load needs a connected network.
package com.huawei.hms.ads.reward;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.huawei.hms.ads.AdParam;

public class RewardAd {
    private final Context context;
    private boolean loaded = false;

    /**
     * adId is ignored here, while the SDK requests ads for that slot.
     */
    public RewardAd(Context context, String adId) {
        this.context = context;
    }

    /**
     * Answers at once on the calling thread without any ad request, failing with a fixed code 2
     * only when no network is connected; the SDK loads asynchronously.
     */
    public void loadAd(AdParam adParam, RewardAdLoadListener listener) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager.getActiveNetworkInfo();
        loaded = network != null && network.isConnected();
        if (loaded) {
            listener.onRewardedLoaded();
        } else {
            listener.onRewardAdFailedToLoad(2);
        }
    }

    public boolean isLoaded() {
        return loaded;
    }

    /**
     * Ignores activity and fires opened, rewarded and closed at once in that order; the SDK shows
     * a full-screen ad first.
     */
    public void show(Activity activity, RewardAdStatusListener listener) {
        loaded = false;
        listener.onRewardAdOpened();
        listener.onRewarded(new Reward());
        listener.onRewardAdClosed();
    }
}
