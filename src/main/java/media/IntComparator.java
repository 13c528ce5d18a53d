/*
 * Three-way int comparison returning -1, 0 or 1; for example, compare(2, 5) is -1.
 */
package media;

public class IntComparator {
    public static int compare(int x, int y) {
        return (x < y) ? -1 : ((x == y) ? 0 : 1);
    }
}
