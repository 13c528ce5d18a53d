/*
 * Pairs an IPTC type with its string value; BY_TYPE orders entries by the type's numeric id.
 */
package metadata.photoshop;

import java.util.Comparator;

public class IptcEntry {

    /**
     * Reads type on every comparison, so sorting an entry whose type is null throws
     * NullPointerException.
     */
    public static final Comparator<IptcEntry> BY_TYPE = Comparator.comparingInt(iptcEntry -> iptcEntry.type.getType());

    public final IptcType type;
    public final String value;

    public IptcEntry(IptcType type, String value) {
        this.type = type;
        this.value = value;
    }

    public String getTypeName() {
        return type.getName();
    }

    public String getValue() {
        return value;
    }
}
