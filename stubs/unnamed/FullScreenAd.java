// Stand-in for the ads SDK's full-screen (interstitial) ad, which cannot be had here.
// No network: loadAd makes an ad ready at once; showing it closes it at once and tells the listener.
package unnamed;

import android.content.Context;

public class FullScreenAd {

    private AdListener listener;
    private boolean loaded;

    public FullScreenAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(BuiltAdRequest request) {
        loaded = true;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /** Whether an ad is loaded. */
    public boolean isLoaded() {
        return loaded;
    }

    /** Shows the loaded ad. */
    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        if (listener != null) {
            listener.onAdClosed();
        }
    }
}
