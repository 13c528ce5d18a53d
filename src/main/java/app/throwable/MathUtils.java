/*
 * Integer helpers for floor modulo, and for the last term of an arithmetic progression that does
 * not pass an end bound, in int and long forms.
 */
package app.throwable;

@SuppressWarnings({"WeakerAccess", "DesugaredMethodLookup"})
public final class MathUtils {

    // Reduces each operand before subtracting, so the difference stays strictly between -z and z
    // and cannot overflow.
    public static final int floorModDifference(int x, int y, int z) {
        return floorMod(floorMod(x, z) - floorMod(y, z), z);
    }
    public static final long floorModDifference(long x, long y, long z) {
        return floorMod(floorMod(x, z) - floorMod(y, z), z);
    }
    // x is the start, y the end and z the step. With x=1, y=10, z=4: 10 -
    // floorModDifference(10,1,4) = 10 - 1 = 9, the last term of 1, 5, 9. If x is already at or
    // past y, y is returned. A zero step throws.
    public static final int coerceInProgression(int x, int y, int z) {
        if (z > 0) {
            return x < y ? y - floorModDifference(y, x, z) : y;
        } else if (z < 0) {
            return x > y ? y + floorModDifference(x, y, -z) : y;
        } else {
            throw new IllegalArgumentException("Step is zero.");
        }
    }
    public static final long coerceInProgression(long x, long y, long z) {
        if (z > 0L) {
            return x < y ? y - floorModDifference(y, x, z) : y;
        } else if (z < 0L) {
            return x > y ? y + floorModDifference(x, y, -z) : y;
        } else {
            throw new IllegalArgumentException("Step is zero.");
        }
    }

    public static final int floorMod(int x, int y) {
        int z = x % y;
        // z >> 31 is all ones only for a negative remainder, so y is added just then: -7 % 3 = -1,
        // and -1 + 3 = 2.
        return z + (z >> 31 & y);
    }

    public static final long floorMod(long x, long y) {
        long z = x % y;
        return z + (z >> 63 & y);
    }
}
