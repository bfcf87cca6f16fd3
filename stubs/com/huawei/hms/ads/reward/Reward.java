// Stand-in for the HMS Ads SDK's Reward: the SDK is not served here.
package com.huawei.hms.ads.reward;

/**
 * Empty here; the SDK Reward carries a name and an amount.
 */
public class Reward {
}
