/*
 * Maps numeric IPTC type ids to the library's known types and falls back to the library's
 * unknown-type object for any other id.
 */
package metadata.photoshop;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.imaging.formats.jpeg.iptc.IptcType;
import org.apache.commons.imaging.formats.jpeg.iptc.IptcTypes;

public final class IptcTypeRegistry {

    public static final Map<Integer, IptcType> TYPES_BY_ID = new HashMap<>();

    static {
        for (IptcType type : IptcTypes.values()) {
            // If two known types share an id, the one later in values() wins.
            TYPES_BY_ID.put(type.getType(), type);
        }
    }

    public static IptcType findType(int type) {
        return TYPES_BY_ID.containsKey(type) ? TYPES_BY_ID.get(type) : IptcTypes.getUnknown(type);
    }

}
