package qe;

import oe.Block;

import app.service.SourceSpan;

/**
 * Parser for a specific block node.
 */
public interface BlockParser {

    /**
     * Subclasses of BlockParserBase answer false here, and from isParagraph and canContain, unless
     * overridden.
     */
    boolean isContainer();

    Block getBlock();

    /**
     * tryStart may return null, as BlockContinue.createNone does, so callers must check its
     * result.
     */
    boolean isParagraph();

    /**
     * Whether this block parser can contain the block.
     *
     * @param childBlock a child block
     * @return true to say this block parser can contain the block, false otherwise
     */
    boolean canContain(Block childBlock);

    /**
     * Try to continue matching in this block.
     *
     * @param line the current line
     * @return the continuation result, possibly {@code null}
     */
    BlockContinue tryStart(ParserState line);

    /**
     * Add a line to this block.
     *
     * @param line the line to add
     */
    void addLine(CharSequence line);

    /**
     * Called when this block is closed.
     */
    void closeBlock();

    /**
     * Add a source span to the block.
     */
    void addSource(SourceSpan sourceSpan);
}
