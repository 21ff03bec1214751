package unnamed;

/**
 * Each array's order fixes the index each attribute is read back at.
 */
public final class Styleable {

    /**
     * Attributes of CircularButton: index 0 is the shadow colour, 1 the button colour.
     * obtainStyledAttributes needs the ids in ascending order; shadowColor is declared first in
     * attrs.xml, so it has the lower id.
     */
    public static final int[] CircularButton = {R.attr.shadowColor, R.attr.buttonColor };
}
