// Stand-in for AppLovin's interstitial: ready once the SDK is initialized; show() writes one line.
package com.applovin.adview;

import android.content.Context;
import com.applovin.sdk.AppLovinSdk;

public class AppLovinInterstitialAd {
    public static boolean isAdReadyToDisplay(Context context) {
        return AppLovinSdk.initialized;
    }

    public static void show(Context context) {
        System.err.println("AppLovin interstitial shown");
    }
}
