/*
 * Gives defaults for every BlockParser method except getBlock and tryStart. A subclass is not a
 * container, is not a paragraph and accepts no child blocks. Added lines, close calls and source
 * spans are ignored.
 */
package qe;

import oe.Block;

import app.service.SourceSpan;

/**
 * Base class for implementing {@link BlockParser}.
 */
public abstract class BlockParserBase implements BlockParser {

    @Override
    public boolean isContainer() {
        return false;
    }

    @Override
    public boolean isParagraph() {
        return false;
    }

    @Override
    public boolean canContain(Block childBlock) {
        return false;
    }

    @Override
    public void addLine(CharSequence line) {
    }

    @Override
    public void closeBlock() {
    }

    @Override
    public void addSource(SourceSpan sourceSpan) {
    }
}
