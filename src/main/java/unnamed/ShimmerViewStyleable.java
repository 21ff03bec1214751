package unnamed;

/**
 * Styleable index table: reflectionColor sits at index 0 of the ShimmerView array.
 */
public final class ShimmerViewStyleable {

    public static final int ShimmerView_reflectionColor = 0;

    public static final int[] ShimmerView = {R.attr.reflectionColor };
}
