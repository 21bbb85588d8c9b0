// Stand-in for Google's ads SDK, which Maven Central does not serve: only what AdMob calls.
package com.google.android.gms.ads;

public abstract class AdListener {

    /** Called when a shown ad has been closed. */
    public void onAdClosed() {
    }
}
