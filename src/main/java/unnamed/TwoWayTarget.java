package unnamed;

/**
 * A target whose changes are also copied back to the binding; BindingBase.bind always binds it
 * TwoWay.
 */
public interface TwoWayTarget extends BindingTarget {
}
