/*
 * Describes an IPTC record type by numeric id and display name.
 */
package metadata.photoshop;

public interface IptcType {
    int getType();

    String getName();
}
