/*
 * Loads an HMS Ads rewarded video and shows it as soon as it loads, through one lazily created
 * shared instance. loadRewardAd creates the RewardAd if init was not called and uses couldLoadAD
 * to ignore new loads while one is in flight. rewardAdShow is debounced by a static 500 ms window.
 * An earned reward is held until the ad closes and then passed to AppActivity.reward. If the ad is
 * not loaded, a toast is shown instead.
 */
package org.cocos2dx.huaWeiAD;

import android.util.Log;
import android.widget.Toast;

import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.reward.Reward;
import com.huawei.hms.ads.reward.RewardAd;
import com.huawei.hms.ads.reward.RewardAdLoadListener;
import com.huawei.hms.ads.reward.RewardAdStatusListener;

import org.cocos2dx.javascript.AppActivity;

public class hwVideo {
    public static hwVideo instance = null;

    /**
     * Creates the instance on the first call; later calls return that same object.
     */
    public static hwVideo getInstance() {
        if (instance == null) {
            instance = new hwVideo();
        }
        return instance;

    }


    private final String TAG = "shiPin";
    private RewardAd rewardAd;
    /**
     * False from the start of a load until the load fails or the shown ad closes or fails to show.
     */
    private Boolean couldLoadAD = true;
    /**
     * Set when the reward is earned and cleared on close, so each earned reward is delivered once.
     */
    private Boolean couldReward = false;
    private Boolean couldShowAD = true;

    public void init() {
        rewardAd = new RewardAd(AppActivity.instance, "AD_SLOT_ID_PLACEHOLDER");
    }

    public void loadRewardAd() {
        if (!couldLoadAD) {
            return;
        }
        // Cleared before loading, so repeated calls are ignored until a callback sets it again.
        couldLoadAD = false;
        if (rewardAd == null) {
            rewardAd = new RewardAd(AppActivity.instance, "AD_SLOT_ID_PLACEHOLDER");
        }
        RewardAdLoadListener mRewardListener = new RewardAdLoadListener() {
            @Override
            public void onRewardedLoaded() {
                couldLoadAD = false;
                Log.e(TAG, "视频加载成功");
                // Shows right after loading, so each accepted load call leads to one show attempt.
                rewardAdShow();
            }

            @Override
            public void onRewardAdFailedToLoad(int errorCode) {
                couldLoadAD = true;
                Log.e(TAG, "视频加载失败 errorCode = " + errorCode);
            }
        };
        rewardAd.loadAd(new AdParam.Builder().build(), mRewardListener);
    }


    private static long mLastClickTime = 0L;
    private static final long CLICK_INTERVAL = 500L;

    /**
     * 防快速点击
     *
     * @return 是否是快速点击
     */
    protected static boolean isFastClick() {
        long time = System.currentTimeMillis();
        // If the last accepted call was at 1000 ms, a call at 1400 ms is rejected and keeps that
        // timestamp, while one at 1500 ms is accepted and becomes the new reference.
        if (time - mLastClickTime >= CLICK_INTERVAL) {
            mLastClickTime = time;
            return false;
        }
        Log.e("shiPin", "点击过快");
        return true;
    }

    public void rewardAdShow() {


        if (isFastClick()) {
            return;
        }

        //广告可展示时才展示
        if (couldShowAD) {

            if (rewardAd.isLoaded()) {
                rewardAd.show(AppActivity.instance, new RewardAdStatusListener() {
                    @Override
                    public void onRewardAdOpened() {
                        Log.e(TAG, "激励广告被打开  ");
                    }

                    @Override
                    public void onRewardAdFailedToShow(int errorCode) {
                        Log.e(TAG, "激励广告展示失败 errorCode   " + errorCode);
                        couldShowAD = true;
                        couldLoadAD = true;
                    }

                    @Override
                    public void onRewardAdClosed() {
                        //广告关闭后可再次展示和加载
                        couldShowAD = true;
                        couldLoadAD = true;
                        // The reward is granted only after closing, and only if onRewarded fired
                        // during this showing.
                        if (couldReward) {
                            couldReward = false;
                            AppActivity.reward();
                        }

                        Log.e(TAG, "激励广告被关闭  ");
                    }

                    @Override
                    public void onRewarded(Reward reward) {
                        couldReward = true;
                        Log.e(TAG, "激励广告奖励达成  ");
                    }
                });
            } else {
                Log.e(TAG, "视频展示失败 请先加载游戏");
                // Posted with runOnUiThread so the toast is shown on the UI thread, whichever
                // thread calls this method.
                AppActivity.instance.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(AppActivity.instance, "广告请求失败，请稍后重试", Toast.LENGTH_SHORT)
                         .show();
                    }
                });
            }


        }
    }
}
