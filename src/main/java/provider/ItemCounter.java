/*
 * Interface with one method, count(), which implementers use to return an int.
 */
package provider;

public interface ItemCounter {
    int count();
}
