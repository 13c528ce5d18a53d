/*
 * Holds four int slots plus two indices, both starting at -1.
 */
package app.indexing;

public abstract class SlotIndexState {
    public final int[] slots = new int[4];

    public int primaryIndex = -1;
    public int secondaryIndex = -1;
}
