// Stand-in for the HMS Ads SDK's AdParam: the SDK is not served here.
package com.huawei.hms.ads;

public class AdParam {
    /**
     * Only build() exists here; the SDK Builder also has request-option setters.
     */
    public static class Builder {
        public AdParam build() {
            return new AdParam();
        }
    }
}
