/*
 * Maps characters from a BitReader onto a small symbol alphabet and passes full groups of three to
 * the inherited block handling. decode runs until the reader is exhausted or the next block is
 * short. finish then rewinds the position, may write a marker byte, and resets an overrun reader.
 */
package codec;

/**
 * Symbol decoder.
 *
 */
public final class SymbolDecoder extends BaseDecoder
{
    @Override
    public void decode (BitReader reader)
    {
        StringBuilder symbols = new StringBuilder();

        while (reader.hasNext())
        {
            char ch = reader.nextChar();
            reader.position += 1;

            appendSymbol(ch, symbols);

            // The builder is checked for a length that is a multiple of three, so a flush fires at
            // 3, 6, 9 and so on.
            if ((symbols.length() % 3) == 0)
            {
                flushBlock(reader, symbols);

                // If countSymbols finds less than a full block from the current position, the
                // reader resets to 0 and the loop stops; finish still runs.
                if (SymbolUtils.countSymbols(reader.getData(), reader.position, getBlockSize()) != getBlockSize())
                {
                    reader.reset(0);
                    break;
                }
            }
        }

        finish(reader, symbols);
    }

    @Override
    public int appendSymbol (char ch, StringBuilder symbols)
    {
        switch (ch) {
            case '>':
                symbols.append('\2');
                break;
            case '*':
                symbols.append('\1');
                break;
            case '\r':
                symbols.append('\0');
                break;
            case ' ':
                symbols.append('\3');
                break;
            default:
                if (ch >= '0' && ch <= '9') {
                    // Digits become 4 to 13 ('0', which is 48, minus 44 gives 4), and capitals
                    // become 14 to 39 ('A', which is 65, minus 51 gives 14).
                    symbols.append((char) (ch - 44));
                } else if (ch >= 'A' && ch <= 'Z') {
                    symbols.append((char) (ch - 51));
                } else {
                    SymbolUtils.rejectSymbol(ch);
                }
                break;
        }

        return 1;
    }

    @Override
    public int getBlockSize ()
    {
        return 3;
    }

    @Override
    public void finish (BitReader reader, StringBuilder symbols)
    {
        reader.flush();

        int read_bits = reader.getLimit() - reader.getOutput().size();
        int written_bits = symbols.length();

        reader.position -= written_bits;

        // Example: padding 1 with read_bits 1 writes nothing, but padding 0 with read_bits 1
        // differ, so the marker is written.
        if (reader.getPadding() > 1 || read_bits > 1 || reader.getPadding() != read_bits)
        {
            reader.writeByte('\u00fe');
        }

        if (reader.getRemaining() < 0)
        {
            reader.reset(0);
        }
    }
}
