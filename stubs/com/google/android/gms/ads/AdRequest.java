// Stand-in for Google's ads SDK, which Maven Central does not serve: only what AdMob calls.
package com.google.android.gms.ads;

public class AdRequest {

    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
