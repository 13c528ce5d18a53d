/*
 * Copies a service category's code, caption and platform-only flag into a SpecialtyInfo builder.
 * Unlike the other builder mappers here, null input gives an empty builder, never null.
 */
package app.doctor.mapping;

import androidx.annotation.Nullable;
import mapping.Mapper;
import network.model.ServiceCategory;
import session2.SpecialtyInfo;

public class PatientMapper implements Mapper<ServiceCategory, SpecialtyInfo.SpecialtyInfoBuilder> {

    @Override
    public SpecialtyInfo.SpecialtyInfoBuilder map(@Nullable ServiceCategory source) {
        if (source == null) return new SpecialtyInfo.SpecialtyInfoBuilder();

        return new SpecialtyInfo.SpecialtyInfoBuilder()
                .code(source.getCode())
                .caption(source.getCaption())
                .platformOnly(source.getPlatformOnly());
    }
}
