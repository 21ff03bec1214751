// Stand-in for the ads SDK's ad request builder, which cannot be had here.
package unnamed;

public class AdRequestBuilder {

    public AdRequestBuilder addTestDevice(String deviceId) {
        return this;
    }

    public BuiltAdRequest build() {
        return new BuiltAdRequest();
    }
}
