/*
 * Collapses runs in which each element is one more than the previous into (first, last) Pair2
 * ranges, in input order. For example, [1,2,3,5,7,8] gives (1,3), (5,5), (7,8), and an empty list
 * gives an empty result.
 */
package media;

import java.util.ArrayList;
import java.util.List;

import pair.Pair2;

public class IntRangeGrouper {
    public static List<Pair2<Integer>> groupConsecutive(List<Integer> chunks) {
        final List<Pair2<Integer>> ranges = new ArrayList<>();
        final int size = chunks.size();

        for (int i = 0; i < size; i++) {
            final Integer value = chunks.get(i);
            int cursor = value;
            int streak = i;
            // The inner loop advances the outer index i itself. After the last element, i is set
            // back to size-1, so the for-loop's increment ends the scan.
            while (true) {
                if (i >= size) {
                    i = streak;
                    break;
                }
                final Integer chunk = chunks.get(i);

                if (i != size - 1) {
                    int streakValue = chunks.get(i + 1);
                    if (++cursor != streakValue) {
                        ranges.add(new Pair2<>(value, chunk));

                        break;
                    }
                } else {
                    ranges.add(new Pair2<>(value, chunk));
                    streak = i;
                }
                i++;
            }
        }

        return ranges;
    }
}
