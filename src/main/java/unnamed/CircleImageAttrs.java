/*
 * Holds five named ints; circularImageViewStyle is set in the static block, so unlike the rest it
 * is not a compile-time constant and callers read it at run time.
 */
package unnamed;

public final class CircleImageAttrs {

  public static final int border = 2130772026;

  public static final int border_color = 2130772028;

  public static final int border_width = 2130772027;

  public static final int circularImageViewStyle;

  public static final int shadow = 2130772029;

  static {
    circularImageViewStyle = 2130772242;
  }

}
