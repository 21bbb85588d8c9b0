/*
 * Drives AdMob's static counter and ad through AdmobSystem, with state reset before each test. The
 * tests check that the counter resets once it reaches 100. They check that the ad is rebuilt only
 * when one was shown, and that a loaded ad is shown even below 100.
 */
package baby.com.kidsToysReview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.ads.InterstitialAd;

import org.junit.Before;
import org.junit.Test;

public class AdMobTest {

    private InterstitialAd ad;

    @Before
    public void newAd() {
        // This ad is never loaded because loadAd is not called. The static fields are reset here
        // because every test shares them.
        ad = new InterstitialAd(null);
        AdMob.mInterstitialAd = ad;
        AdMob.mainCounter = 0;
    }

    @Test
    public void underOneHundredNothingIsRebuiltAndAnUnloadedAdIsNotShown() {
        AdMob.showAdmobdone = false;
        AdMob.AdmobSystem(50);
        AdMob.AdmobSystem(49);

        // 50 plus 49 stays under the mark, so the counter keeps the sum.
        assertEquals(99, AdMob.mainCounter);
        assertSame(ad, AdMob.mInterstitialAd);
        assertFalse(AdMob.showAdmobdone);
    }

    @Test
    public void reachingOneHundredAfterAShownAdResetsAndShowsANewLoadedAd() {
        AdMob.showAdmobdone = true;
        AdMob.AdmobSystem(100);

        assertEquals(0, AdMob.mainCounter);
        assertNotSame(ad, AdMob.mInterstitialAd);
        assertTrue(AdMob.showAdmobdone);
    }

    @Test
    public void reachingOneHundredWithNoAdShownResetsButKeepsTheAd() {
        AdMob.showAdmobdone = false;
        // 150 passes the mark and the counter goes to 0, not to the 50 over it.
        AdMob.AdmobSystem(150);

        assertEquals(0, AdMob.mainCounter);
        assertSame(ad, AdMob.mInterstitialAd);
        assertFalse(AdMob.showAdmobdone);
    }

    @Test
    public void aLoadedAdIsShown() {
        // This call leaves the ad loaded, so even a step of 10 shows it.
        AdMob.requestNewInterstitial();
        AdMob.showAdmobdone = false;
        AdMob.AdmobSystem(10);

        assertTrue(AdMob.showAdmobdone);
    }
}
