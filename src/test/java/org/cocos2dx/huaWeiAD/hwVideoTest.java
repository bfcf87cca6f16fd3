/*
 * Robolectric tests of the hwVideo singleton's reward flow, run against the stubbed ad SDK and
 * engine. Rewards are counted from the bridge stub's log entries and failures from the toasts the
 * shadows record. Each test first builds AppActivity so the singleton is initialised with a live
 * activity.
 */
package org.cocos2dx.huaWeiAD;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import org.cocos2dx.javascript.AppActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class hwVideoTest {
    @Before
    public void startGame() throws InterruptedException {
        Thread.sleep(500);
        // setup() drives the activity through onCreate, so AppActivity.instance is set and hwVideo
        // init has run before each test body.
        Robolectric.buildActivity(AppActivity.class).setup();
    }

    private int rewardsGiven() {
        // The bridge stub logs one entry under this tag per evalString call, so this counts
        // scripts evaluated, here reward events.
        return ShadowLog.getLogsForTag("Cocos2dxJavascriptJavaBridge").size();
    }

    @Test
    public void watchedAdGivesOneReward() {
        hwVideo.getInstance().loadRewardAd();
        assertEquals(1, rewardsGiven());
        assertEquals("cc.game.emit('reward')", ShadowLog.getLogsForTag("Cocos2dxJavascriptJavaBridge").get(0).msg);
    }

    @Test
    public void loadWhileAdLoadedStartsNoOtherLoad() throws InterruptedException {
        // The test expects loads after this first show to give no reward by themselves, and the
        // next show to give exactly one.
        hwVideo.getInstance().rewardAdShow();
        hwVideo.getInstance().loadRewardAd();
        Thread.sleep(500);
        hwVideo.getInstance().loadRewardAd();
        assertEquals(0, rewardsGiven());
        hwVideo.getInstance().rewardAdShow();
        assertEquals(1, rewardsGiven());
    }

    @Test
    public void failedLoadShowsNothing() {
        ConnectivityManager manager = (ConnectivityManager) AppActivity.instance.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the RewardAd stub fails the load, so neither a reward nor a toast
        // is expected.
        shadowOf(manager).setActiveNetworkInfo(null);
        hwVideo.getInstance().loadRewardAd();
        assertEquals(0, rewardsGiven());
        assertEquals(0, ShadowToast.shownToastCount());
    }

    @Test
    public void showWithoutAdToastsOnceWithinClickInterval() {
        // Two back-to-back shows with no ad loaded are expected to produce one toast, not two.
        hwVideo.getInstance().rewardAdShow();
        hwVideo.getInstance().rewardAdShow();
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals("广告请求失败，请稍后重试", ShadowToast.getTextOfLatestToast());
    }
}
