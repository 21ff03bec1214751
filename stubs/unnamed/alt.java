// Stand-in for the ads SDK's ad listener, which cannot be had here.
package unnamed;

public abstract class alt {

    /** The ad was closed. */
    public void c() {
    }
}
