// Stand-in for the SuperAwesome SDK (not served here): a banner view that serves no ads. With no
// ad server, every load is answered on the main thread with adFailedToLoad.
package tv.superawesome.sdk.views;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

public class SABannerAd extends View {

    private SAInterface listener;

    public SABannerAd(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void disableParentalGate() {
    }

    // Answers later, as a network would, so a listener set after load() still hears it.
    public void load(final int placementId) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onEvent(placementId, SAEvent.adFailedToLoad);
                }
            }
        });
    }

    public void setListener(SAInterface listener) {
        this.listener = listener;
    }

    // No load ever succeeds, so no ad is ever available.
    public boolean hasAdAvailable() {
        return false;
    }

    public void play(Context context) {
    }
}
