/*
 * Empty abstract generic class over T; it declares no members, so subclasses supply everything.
 */
package provider;

public abstract class TypedHolder<T> {
}
