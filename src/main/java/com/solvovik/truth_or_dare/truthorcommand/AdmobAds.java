/*
 * Wraps Google Mobile Ads for the activities. The two-argument constructor puts a smart banner
 * into a given RelativeLayout. The one-argument constructor loads an interstitial into a static
 * field. Because interstitialAd and adtype are static, every instance shares one interstitial. The
 * flag adtype becomes "admob" once a load completes, and Show only displays the ad while that flag
 * holds "admob".
 */
package com.solvovik.truth_or_dare.truthorcommand;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class AdmobAds {

    AdView adView;
    Context mcontext;
    RelativeLayout mBannerView;
    /**
     * Static so an ad loaded while one screen is open can be shown later from another screen
     * through MainActivity_1.ads.
     */
    public static InterstitialAd interstitialAd,interstitialAdF ;
    String mUrl;
    private AdView adViewF;
    boolean flag=false;
    /**
     * Starts empty and is set to "admob" by the first successful load. Nothing in this class
     * resets it.
     */
    public static String adtype="";
    int i=0,m=0;
    Activity act;
    //Constructor for interstitial ad along with activity context
    public AdmobAds(Activity c)
    {
        mcontext = c;
        act=c;
        flag=true;
        RandomizeInterestitial();
    }
    //Constructor along with layout context for banner ad
    public AdmobAds(Activity c, RelativeLayout l)
    {
        mcontext = c;
        act=c;
        mBannerView = l;
        RandomizeBanner();

    }


    private void ShowBanner(AdSize adSize)
    {
        // Each call builds a new AdView with the banner unit id from resources. The container is
        // cleared before adding it, so it holds only this banner.
        adView = new AdView(mcontext);
        adView.setAdSize(adSize);
        adView.setAdUnitId(mcontext.getString(R.string.admob_banner));
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        AdListener admobListener = new AdListener(){
            @Override
            public void onAdLoaded() {
                // The container is made visible only once an ad has actually loaded.
                mBannerView.setVisibility(View.VISIBLE);
                mBannerView.setGravity(Gravity.CENTER_HORIZONTAL);
                super.onAdLoaded();
            }
            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);
            }

        };

        adView.setAdListener(admobListener);
        mBannerView.removeAllViews();
        mBannerView.addView(adView);
    }

    //loads an interstitial ad and marks it ready once loaded
    public void AdmobAdsInterstitialAd()
    {
        interstitialAd = new InterstitialAd(mcontext);
        interstitialAd.setAdUnitId(mcontext.getString(R.string.admob_intrestitial));
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Marks the shared interstitial as ready, which is what lets Show display it.
                if (interstitialAd.isLoaded()) {
                    adtype="admob";

                }
            }
            @Override
            public void onAdFailedToLoad(int error) {
            }
            @Override
            public void onAdClosed() {
                super.onAdClosed();


            }
        });
        interstitialAd.loadAd(adRequest);
    }

    // shows the interstitial once it has loaded
    public void Show()
    {
        // Show does nothing while adtype is still empty, that is, before any interstitial has
        // loaded.
        if(!adtype.equalsIgnoreCase(""))
        {
            if (adtype.equalsIgnoreCase("admob")) {

                interstitialAd.show();
            }
        }
    }

    public void RandomizeBanner()
    {


            // SMART_BANNER lets the SDK size the banner to the screen width.
            ShowBanner(AdSize.SMART_BANNER);

    }
    public void RandomizeInterestitial()
    {
                AdmobAdsInterstitialAd();
    }
}
