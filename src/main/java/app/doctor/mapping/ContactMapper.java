/*
 * Copies organization info into a Descriptor builder: legal address to link, legal name to
 * caption, logo URL to body and name to footer. Null input returns null.
 */
package app.doctor.mapping;

import androidx.annotation.Nullable;
import mapping.Mapper;
import network.model.OrganizationInfo;
import session2.Descriptor;

public class ContactMapper implements Mapper<OrganizationInfo, Descriptor.Builder> {

    @Override
    public Descriptor.Builder map(@Nullable OrganizationInfo source) {
        if (source == null) return null;

        return new Descriptor.Builder()
                .link(source.getLegalAddress())
                .caption(source.getLegalName())
                .body(source.getLogoUrl())
                .footer(source.getName());
    }
}
