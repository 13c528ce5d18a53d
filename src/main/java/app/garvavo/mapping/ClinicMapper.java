/*
 * Builds a GarvavoClinic from a doctor item of the response. The item's attributes JSON is read
 * with the DoctorAttributes adapter, and only the clinic id, name and logo are copied over.
 */
package app.garvavo.mapping;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import ru.yandex.med.entity.garvavo.GarvavoClinic;
import ru.yandex.med.network.implementation.entity.garnezo.IncludedItem;
import ru.yandex.med.network.implementation.entity.garnezo.doctor.DoctorAttributes;

public class ClinicMapper {

    public final TypeAdapter<DoctorAttributes> attributesAdapter;

    public ClinicMapper(Gson gson) {
        // Fetched once from Gson and reused for every item mapped.
        this.attributesAdapter = gson.getAdapter(DoctorAttributes.class);
    }

    public GarvavoClinic toClinic(IncludedItem it) {
        DoctorAttributes attrs = attributesAdapter.fromJsonTree(it.getAttributes());
        GarvavoClinic clinic = new GarvavoClinic();
        clinic.setId(attrs.getClinicId());
        clinic.setName(attrs.getClinicName());
        clinic.setLogoUrl(attrs.getClinicLogo());
        return clinic;
    }
}
