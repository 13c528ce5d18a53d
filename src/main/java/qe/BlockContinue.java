package qe;

/**
 * The result of calling {@link BlockParser#tryStart}, created with one of the static factory methods.
 */
@SuppressWarnings("UnusedDeclaration")
public class BlockContinue {

    /**
     * @return {@code null}
     */
    public static BlockContinue createNone() {
        return null;
    }

    /**
     * @param newIndex the new index into the line
     */
    public static BlockContinue createWithIndent(int newIndex) {
        // -1 marks a field that is not set. This sets only the index, createWithColumn only the
        // column, and createBlank neither, with the flag true.
        return new org.commonmark.internal.b_2(-1, newIndex, false);
    }

    /**
     * @param newColumn the new column of the line
     */
    public static BlockContinue createWithColumn(int newColumn) {
        return new org.commonmark.internal.b_2(newColumn, -1, false);
    }

    /**
     * Result with neither index nor column set and the flag set.
     */
    public static BlockContinue createBlank() {
        return new org.commonmark.internal.b_2(-1, -1, true);
    }
}
