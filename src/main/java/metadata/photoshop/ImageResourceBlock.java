package metadata.photoshop;

import java.util.Objects;

public class ImageResourceBlock {

    public final byte[] blockData;
    public final byte[] resourceName;
    public final int resourceId;

    /**
     * Constructs an instance of #ImageResourceBlock.
     *
     * @param resourceId     the resource id (see {@link #isIptcResource()} method) of this block.
     * @param resourceName   the resource name of this block.
     * @param blockData      the data that is contained within this block.
     */
    public ImageResourceBlock(int resourceId, byte[] resourceName, byte[] blockData) {
        this.blockData = blockData;
        // Only the name is checked for null; an empty name array is accepted.
        this.resourceName = Objects.requireNonNull(resourceName, "Block name bytes must not be null.");
        this.resourceId = resourceId;
    }

    /**
     * Returns a copy on each call, so changes made by the caller never reach this block.
     */
    public byte[] getData() {
        return blockData.clone();
    }

    /**
     * Returns whether this block represents an IPTC data resource block.
     *
     * @return whether this block represents an IPTC data resource block.
     */
    public boolean isIptcResource() {
        // Only id 0x0404 counts as IPTC; every other id returns false.
        return resourceId == 0x0404;
    }
}
