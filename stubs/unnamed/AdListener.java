// Stand-in for the ads SDK's ad listener, which cannot be had here.
package unnamed;

public abstract class AdListener {

    /** The ad was closed. */
    public void onAdClosed() {
    }
}
