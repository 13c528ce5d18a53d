package metadata.photoshop;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class IptcData {

    public final List<ImageResourceBlock> blocks;
    public final List<IptcEntry> entries;

    /**
     * Constructs an instance of #IptcData.
     *
     * @param entries the #IptcEntry objects contained within this block.
     * @param blocks  #ImageResourceBlock objects that originated this IPTC block
     */
    public IptcData(List<IptcEntry> entries, List<ImageResourceBlock> blocks) {
        // A null list becomes empty. Otherwise the read-only view still shows later changes made
        // to the list passed in.
        this.blocks = blocks == null ? Collections.emptyList() : Collections.unmodifiableList(blocks);
        this.entries = entries == null ? Collections.emptyList() : Collections.unmodifiableList(entries);
    }

    public List<IptcEntry> getEntries() {
        // Returns a mutable copy, so callers can edit it without affecting this object.
        return new ArrayList<>(entries);
    }
}
