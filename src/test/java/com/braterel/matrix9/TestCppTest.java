/*
 * Robolectric tests for the TestCpp activity: each test gets a freshly set-up activity, then
 * advances the paused main looper by hand so that posted and delayed work runs only when a test
 * asks. Private fields of the activity and of the ad objects are read by reflection, which ties
 * these tests to those exact field names. The tests expect the stub interstitial to load on the
 * next looper turn and the banner to appear only after 3000 ms of looper time.
 */
package com.braterel.matrix9;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class TestCppTest {
    private ActivityController<TestCpp> controller;
    private TestCpp activity;

    @Before
    public void start() {
        // setup() drives the activity through create, start and resume, so onCreate has already
        // run and posted its work before any test body begins.
        controller = Robolectric.buildActivity(TestCpp.class).setup();
        activity = controller.get();
    }

    /**
     * getDeclaredField looks only at the runtime class itself and not at its superclasses, so a
     * field declared elsewhere throws NoSuchFieldException; a null owner throws
     * NullPointerException.
     */
    private static Object field(Object owner, String name) throws Exception {
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    private InterstitialAd interstitial() throws Exception {
        return (InterstitialAd) field(activity, "interstitial");
    }

    private static boolean designedForFamilies(Object ad) throws Exception {
        AdRequest request = (AdRequest) field(ad, "request");
        // If the request carries no AdMob extras bundle, this throws NullPointerException instead
        // of failing an assertion.
        return request.getNetworkExtrasBundle(AdMobAdapter.class).getBoolean("is_designed_for_families");
    }

    /**
     * Moves the main looper clock forward and runs every task due by then; idle(0) runs only the
     * tasks that are already due, such as the interstitial's posted load.
     */
    private void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * Only the direct children of the content frame are checked; null means no banner has been
     * added yet.
     */
    private AdView banner() {
        ViewGroup content = activity.findViewById(android.R.id.content);
        for (int i = 0; i < content.getChildCount(); i++)
            if (content.getChildAt(i) instanceof AdView) return (AdView) content.getChildAt(i);
        return null;
    }

    @Test
    public void startLoadsInterstitialAndAddsBannerAfterThreeSeconds() throws Exception {
        idle(0);
        assertTrue(interstitial().isLoaded());
        assertTrue(designedForFamilies(interstitial()));
        // No clock time has passed yet, so the delayed banner must not exist.
        assertNull(banner());
        idle(3000);
        AdView banner = banner();
        assertTrue(designedForFamilies(banner));
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) banner.getLayoutParams();
        assertEquals(Gravity.BOTTOM | Gravity.CENTER, params.gravity);
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, params.width);
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, params.height);
        assertEquals(View.VISIBLE, banner.getVisibility());
    }

    @Test
    public void destroyStopsTheBannerTimerAndDestroysTheBanner() throws Exception {
        // The activity is destroyed before the 3000 ms pass; idling afterwards checks that the
        // delayed banner addition never fires.
        controller.pause().stop().destroy();
        idle(3000);
        assertNull(banner());
        controller = Robolectric.buildActivity(TestCpp.class).setup();
        activity = controller.get();
        idle(3000);
        controller.pause().stop().destroy();
        // The stub AdView's destroy() clears its request, so null here shows destroy() ran;
        // banner() must still find the view, or field() gets null and throws.
        assertNull(field(banner(), "request"));
    }

    @Test
    public void hideBannerHidesItAndShowBannerShowsItAgain() {
        idle(3000);
        TestCpp.hideBanner();
        assertEquals(View.GONE, banner().getVisibility());
        TestCpp.showBanner();
        assertEquals(View.VISIBLE, banner().getVisibility());
    }

    @Test
    public void showAdAndAdsShowTheLoadedInterstitialAndLoadANewOne() throws Exception {
        idle(0);
        TestCpp.showAd();
        // Runs exactly one queued task, the one the test expects showAd to post; the reload's own
        // posted task stays queued, so the ad reads as unloaded.
        shadowOf(Looper.getMainLooper()).runOneTask();
        assertFalse(interstitial().isLoaded());
        idle(0);
        assertTrue(interstitial().isLoaded());
        assertTrue(designedForFamilies(interstitial()));
        // No looper step comes before the next check, so the test expects ads() to show the
        // interstitial directly on the calling thread.
        TestCpp.ads();
        assertFalse(interstitial().isLoaded());
        idle(0);
        assertTrue(interstitial().isLoaded());
    }

    @Test
    public void checkNetConnectionTellsWhetherAnActiveNetworkIsConnected() {
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The arguments give a Wi-Fi network with subtype 0 that is available and connected.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        TestCpp.checkNetConnection();
        // The result is read only after the looper runs, so the update to connected may arrive
        // through a posted task.
        idle(0);
        assertTrue(TestCpp.connected);
        shadowOf(cm).setActiveNetworkInfo(null);
        TestCpp.checkNetConnection();
        idle(0);
        assertFalse(TestCpp.connected);
    }

    @Test
    public void tweetOpensTheShareSheetWithTheText() {
        TestCpp.tweet("my score");
        // This is the intent passed to startActivity, which the test expects to be a chooser that
        // wraps the send intent in EXTRA_INTENT.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("my score", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void backKeyFinishesTheActivity() {
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
