/*
 * Contract pairing delimiter and separator characters with a priority, a comparison of delimiter
 * runs and an apply step on two node containers.
 */
package app.sorting;

import nodes.NodeContainer;

public interface ItemSorter
{
    char getSeparator();

    void apply(NodeContainer first, NodeContainer second, int i);

    int getPriority();

    int compare(DelimiterRun run1, DelimiterRun run2);

    char getDelimiter();
}
