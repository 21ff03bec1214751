// Stand-in for the ads SDK's ad request, which cannot be had here.
package unnamed;

public class BuiltAdRequest {
}
