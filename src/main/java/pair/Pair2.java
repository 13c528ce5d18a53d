/*
 * Immutable pair of two values of the same type.
 */
package pair;

public class Pair2<T> {
    public final T first;
    public final T second;

    public Pair2(T first, T second) {
        this.first = first;
        this.second = second;
    }

    public T getSecond() {
        return second;
    }

    public T getFirst() {
        return first;
    }

    public boolean hasEqualValues() {
        // Throws NullPointerException if first is null; otherwise the result comes from first's
        // equals.
        return first.equals(second);
    }
}
