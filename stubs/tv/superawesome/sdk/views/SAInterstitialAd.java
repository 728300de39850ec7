// Stand-in for the SuperAwesome SDK (not served here): interstitials. With no ad server, a load
// leaves no ad, so none is ever available to play.
package tv.superawesome.sdk.views;

import android.content.Context;

public class SAInterstitialAd {

    public static void setOrientationPortrait() {
    }

    public static void enableBackButton() {
    }

    public static void enableParentalGate() {
    }

    public static void load(int placementId, Context context) {
    }

    public static boolean hasAdAvailable(int placementId) {
        return false;
    }

    public static void play(int placementId, Context context) {
    }
}
