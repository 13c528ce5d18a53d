/*
 * Base rule for a single-character delimiter. compare chooses how many delimiter characters a
 * matched opener and closer use. applyTo then gathers the nodes between them into a new node that
 * it inserts after the opener.
 */
package app.markup;

import app.sorting.DelimiterRun;
import app.sorting.ItemSorter;

import oe.DoubledTextNode;
import oe.Node;
import oe.NodeContainer;
import oe.TextNode;

public abstract class CharDelimiterRule implements ItemSorter {

    public final char delimiter;

    public CharDelimiterRule(char delimiter) {
        this.delimiter = delimiter;
    }

    @Override
    public char getSeparator() {
        return delimiter;
    }

    @Override
    public void applyTo(NodeContainer opener, NodeContainer closer, int delimiterUse) {
        Node textNode;
        String delimiterStr = String.valueOf(getDelimiter());
        // A use of one gives a single-character node, and any other count gives a doubled one; for
        // example, delimiter * with use 2 gives a node holding **.
        if (delimiterUse == 1) {
            textNode = new TextNode(delimiterStr);
        } else {
            textNode = new DoubledTextNode(delimiterStr + delimiterStr);
        }
        // Move every node between the two delimiters into the new wrapping node
        Node node = opener.getNext();
        // Stops at the closer, or at the end when the closer is never reached.
        while (node != null && node != closer) {
            Node next = node.getNext();
            textNode.appendChild(node);
            node = next;
        }
        opener.insertAfter(textNode);
    }

    @Override
    public int getPriority() {
        return 1;
    }

    @Override
    public int compare(DelimiterRun delimiterRun, DelimiterRun delimiterRun2) {
        // Returns 0 when the first run can close or the second can open, the second's original
        // length is not a multiple of 3, and the two lengths sum to one; for example, lengths 1
        // and 2 give 0.
        if ((delimiterRun.canClose() || delimiterRun2.canOpen()) && delimiterRun2.originalLength() % 3 != 0 && (delimiterRun.originalLength() + delimiterRun2.originalLength()) % 3 == 0) {
            return 0;
        }
        // Otherwise, a run shorter than 2 gives 1, and runs of two or more on both sides give 2;
        // for example, lengths 3 and 2 give 2.
        if (delimiterRun.length() < 2 || delimiterRun2.length() < 2) {
            return 1;
        }
        return 2;
    }

    @Override // app.sorting.ItemSorter
    public char getDelimiter() {
        return this.delimiter;
    }
}
