/*
 * Three choices for how a binding moves values: none, one way, or both ways.
 */
package unnamed;

public enum BindingMode {
    NoBinding,
    OneWay,
    TwoWay
}
