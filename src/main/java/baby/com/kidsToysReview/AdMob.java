/*
 * Keeps one shared interstitial ad and decides when to show it from an accumulated counter. Anas
 * builds the ad from ActivityNavigation.SpecialCase, so that context must be set first, and it
 * loads a new ad whenever one is closed. AdmobSystem adds a weight to mainCounter, and show runs
 * only while showAdmobdone is false.
 */
package baby.com.kidsToysReview;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class AdMob {

    public static boolean firstTime;

    public static int mainCounter = 0;
    public static boolean showAdmob = false;
    public static boolean showAdmobdone;
    public static InterstitialAd mInterstitialAd;

    public static void show(){
        // mInterstitialAd must already have been created by Anas.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
            showAdmobdone = true;
        }
    }

    public static void Anas(){
        mInterstitialAd = new InterstitialAd(ActivityNavigation.SpecialCase);
        mInterstitialAd.setAdUnitId("YOUR_AD_UNIT_ID");
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                requestNewInterstitial();
            }
        });
        requestNewInterstitial();
    }

    public static void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
    }

    public static void AdmobSystem(int v){
        mainCounter+=v;
        // Reaching 100 resets the counter, for example 0 + 150 gives 0.
        if(mainCounter>=100) {
            mainCounter=0;
            // A new ad object is built only after the previous one was shown.
            if(showAdmobdone) {
                Anas();
                showAdmobdone = false;
            }
        }

        // ______________________________________ Show Admob
        if(!showAdmobdone){
            show();
        }
    }

}
