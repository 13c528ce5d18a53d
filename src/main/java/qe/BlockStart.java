package qe;

/**
 * Result of starting block parsers, created with {@link #of(BlockParser...)} or {@link #none()}.
 */
public abstract class BlockStart {

    /**
     * @return {@code null}
     */
    public static BlockStart none() {
        // Callers must check for null before chaining atIndex, atColumn or
        // replaceActiveBlockParser.
        return null;
    }

    /**
     * Create a block start for the given block parsers.
     *
     * @param blockParsers the block parsers to start
     */
    public static BlockStart of(BlockParser... blockParsers) {
        // With no arguments the varargs array is empty, not null.
        return new org.commonmark.internal.d_2(blockParsers);
    }

    public abstract BlockStart replaceActiveBlockParser();

    /**
     * @param newIndex the new index into the line
     */
    public abstract BlockStart atIndex(int newIndex);

    /**
     * @param newColumn the new column of the line
     */
    public abstract BlockStart atColumn(int newColumn);
}
