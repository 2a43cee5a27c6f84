/*
 * Bridges the Cocos2d-x game and Android: the activity sets up AdMob banner and interstitial ads
 * plus AppLovin for the FREEMIUM build, and exposes static methods the native side calls to show
 * or hide ads, share text and check the network. Each static call builds a Message with one of the
 * integer codes and passes it to the shared static handler, whose switch runs the work, mostly
 * posted to the UI thread with runOnUiThread. The static handler and context are set in onCreate,
 * so every static entry point depends on onCreate having run first. Results reach native code
 * through the native callbacks isVideoClosed, netAvaialable and netNotAvaialable.
 */
package com.braterel.matrix9;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.sdk.AppLovinSdk;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import org.cocos2dx.lib.Cocos2dxActivity;

public class TestCpp extends Cocos2dxActivity{

	

	
	/**
	 * Only FREEMIUM turns on the ad setup and ad display branches below; the other values just
	 * skip them.
	 */
	public static enum BuildType{PAID, FREEMIUM,SUBSCRIPTION	}

	/**
	 * Values for Message.what; the switch in handleMessage picks its branch by these, so each must
	 * stay distinct.
	 */
	private static final int SHOW_BANNER  = 1;
    private final static int HIDE_BANNER  = 2;
    private final static int SHOW_AD      = 3;
    private final static int Show_Video     = 4;
    private final static int Check_Net     = 5;
    private final static int In_App       = 6;
    private final static int TOAST        = 7;
    static BuildType buildtype = BuildType.FREEMIUM;

    /**
     * Holds the result of the most recent CheckNetConnection, and keeps its old value when that
     * check throws.
     */
    public static boolean connected = false;

	

    FrameLayout.LayoutParams adParams;
    private static final String developerKey = "YOUR_LICENSE_PUBLIC_KEY";

    protected static String inAppID;


    /**
     * Set to the activity in onCreate so the static methods tweet and the AppLovin calls can reach
     * it.
     */
    private static Context context;
	private AdView adView;
	private int counter=1;
	private AdRequest adRequest;
	private CountDownTimer bannerTimer;
    

	

	private InterstitialAd interstitial;

	@Override
	protected void onStart() {
		super.onStart();
        if (buildtype == BuildType.FREEMIUM) {

        }
  	}


	/**
	 * Native callback run from onAdClosed so the game learns when an interstitial has closed.
	 */
	public native static void isVideoClosed();
	
	
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
         super.onCreate(savedInstanceState); 
        context = this;

        if (buildtype == BuildType.FREEMIUM) {

            AppLovinSdk.initializeSdk(this);


			adView = new AdView(this);
			adView.setAdSize(AdSize.BANNER);
			adView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");


			interstitial = new InterstitialAd(this);
			interstitial.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");

			// The listener reloads through the adRequest field, which is built later in onCreate;
			// it is set by the time any ad can close.
			interstitial.setAdListener(new AdListener() {
                public void onAdLoaded() {
                }

                // Reloads a fresh interstitial after each close, since a shown one cannot be shown
                // again, so the next SHOW_AD has one ready.
                public void onAdClosed() {
                    isVideoClosed();

                    if (buildtype == BuildType.FREEMIUM) {
                        interstitial.loadAd(adRequest);
                    }
                }
            });
        }


        // Show the banner a few seconds after start
		bannerTimer = new CountDownTimer(3000, 1000) {
			public void onTick(long millisUntilFinished) {


			}
			// Runs once, about 3000 ms after start; adRequest is assigned further down in
			// onCreate, so it is non-null by then. The banner is added at the bottom centre over
			// the game view.
			public void onFinish() {
				adParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,FrameLayout.LayoutParams.WRAP_CONTENT);
				adParams.gravity = Gravity.BOTTOM | Gravity.CENTER;
				adView.loadAd(adRequest);
				adView.setBackgroundColor(Color.TRANSPARENT);
				addContentView(adView, adParams);
				adView.setVisibility(View.VISIBLE);
			}
		}.start();

		Bundle extras = new Bundle();
		// Tags every request built from this bundle as family-designed for the AdMob adapter; the
		// banner and each interstitial load reuse this one request.
		extras.putBoolean("is_designed_for_families", true);
		adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
		if (buildtype == BuildType.FREEMIUM) {
			interstitial.loadAd(adRequest);
		}

    	// Created on the UI thread in onCreate, so messages sent with sendMessage are handled on
    	// that thread.
    	handler = new Handler() {  
			@Override
		    public void handleMessage(Message msg) {  
		        switch (msg.what) {
		        // Has no action; the message is ignored.
		        case In_App:
		        	
		        	break;
		        	case SHOW_BANNER: {
                        runOnUiThread(new Runnable() {

                            @Override
                            public void run() {
                                adView.setVisibility(View.VISIBLE);
                            }
                        });
                        break;
                    }
		        	case HIDE_BANNER: {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                adView.setVisibility(View.GONE);
                            }
                        });
                        break;
                    } case SHOW_AD: {

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (buildtype == BuildType.FREEMIUM )
                                {
                                    // AdMob is tried first and AppLovin is the fallback; if
                                    // neither has an ad ready, nothing is shown and the game gets
                                    // no callback.
                                    if (interstitial.isLoaded()) {
                                        interstitial.show();
                                    }
                                    else if (AppLovinInterstitialAd.isAdReadyToDisplay(context)) {
                                        AppLovinInterstitialAd.show(context);
                                    }
                                }
                             }
                        });
		        	    break;
		        	}	case Check_Net: {
				         // Reports the result to native code as one of two callbacks instead of a
				         // return value.
				         if (CheckNetConnection()) {
                             netAvaialable();
					    } else {
                            netNotAvaialable();
					    }
				    	break;
		        	}
		        	case TOAST:
                        runOnUiThread(new Runnable() {

                            @Override
                            public void run() {
                                Toast.makeText(getApplicationContext(),
                                        "You already owned this item",
                                        Toast.LENGTH_SHORT).show();
                            }
                        });
                        break;
		        }
            }
		};
    }

/**
 * Native receivers for the network check result sent from the Check_Net case.
 */
public native static void netNotAvaialable();
public native static void netAvaialable();



	@Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
       super.onActivityResult(requestCode, resultCode, data);
    }

	@Override
    public void onResume() {
		super.onResume();
        if (buildtype == BuildType.FREEMIUM)  {
     
        }
	 }
	
	@Override
    public void onPause() {
		super.onPause();
        if (buildtype == BuildType.FREEMIUM) {

        }
	}
	
	
	@Override
    public void onStop() {
    	super.onStop();
        if (buildtype == BuildType.FREEMIUM)  {


        }
    }
	
    @Override
    public void onDestroy() {
    	super.onDestroy();
    	// Stops the timer so onFinish cannot add the banner to a destroyed activity.
    	bannerTimer.cancel();
        if (buildtype == BuildType.FREEMIUM)  {
            adView.destroy();
            }
    }

    @Override
    public void onBackPressed() {
		super.onBackPressed();


    }
    
    private static Handler handler;
    
    
	/**
	 * Calls handleMessage directly, so the switch runs on the caller's thread; only the visibility
	 * change is posted to the UI thread.
	 */
	public static void showBanner()   {  
         Message msg = new Message();  
         msg.what =SHOW_BANNER;  
         handler.handleMessage(msg);  
    }
	
	public static void hideBanner()   {  
         Message msg = new Message();  
         msg.what =HIDE_BANNER;  
         handler.handleMessage(msg);  
	 }
	/**
	 * Uses sendMessage, so the SHOW_AD case runs later on the handler's thread, unlike ads below,
	 * which runs it at once on the caller's thread.
	 */
	public static void showAd()  
	{ 
		Message message = new Message();
		message.what = SHOW_AD;
		handler.sendMessage(message);
	}

	/**
	 * Opens the system share chooser with the text; passing null gives the chooser no title.
	 */
	public static void tweet(String screen)
	{
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("text/plain");
		intent.putExtra(Intent.EXTRA_TEXT, screen);
		context.startActivity(Intent.createChooser(intent, null));

	}
	/**
	 * Queues the check rather than running it, so the result arrives later through netAvaialable
	 * or netNotAvaialable.
	 */
	public static void checkNetConnection() {
		Message msg = new Message();
		msg.what =Check_Net;
		handler.sendMessage(msg);
	}
	
	
	
	public static void ads(){
		Message msg = new Message();
		msg.what = SHOW_AD;
		handler.handleMessage(msg);
	}

	/**
	 * Counts the network as connected only when an active network exists and reports itself
	 * available; with no active network getActiveNetworkInfo gives null, and connected becomes
	 * false.
	 */
	public boolean CheckNetConnection() {
		try {
			ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo ni = cm.getActiveNetworkInfo();
			if (ni != null && ni.isAvailable())
				connected = true;
			else
				connected = false;
		} catch (Exception e) {
			// On failure the exception is only printed, and the previous value of connected is
			// returned.
			System.out.println("CheckConnectivity Exception: " + e.getMessage());
		}
		return connected;
	}



}
