/*
 * Final class declaring no members and holding no identifiers.
 */
package unnamed;

public final class EmptyResourceIds {
}
