/*
 * Converts between the SettingsState storage entity and GarvavoClinic, whose field names do not
 * match. key holds the id, enabled holds hasMisIntegration, visible holds vmiAvailable,
 * description holds the name, hint holds the logo URL, title holds the address, group holds the
 * rating, priority holds the price level, pinned holds active, and url holds the search tag.
 */
package app.garvavo.convert;

import java.util.Locale;

import app.model3.SettingsState;

import ru.yandex.med.entity.garvavo.GarvavoClinic;

public class GarvavoClinicMapper {

    public GarvavoClinic toClinic(SettingsState clinicData) {
        GarvavoClinic clinic = new GarvavoClinic();
        clinic.setId(clinicData.getKey());
        clinic.setHasMisIntegration(clinicData.isEnabled());
        clinic.setVmiAvailable(clinicData.isVisible());
        clinic.setName(clinicData.getDescription());
        clinic.setLogoUrl(clinicData.getHint());
        clinic.setAddress(clinicData.getTitle());
        clinic.setRating(clinicData.getGroup());
        clinic.setSearchTag(clinicData.getUrl());
        clinic.setPriceLevel(clinicData.getPriority());
        clinic.setActive(clinicData.isPinned());
        return clinic;
    }

    public SettingsState toClinicData(GarvavoClinic clinic) {
        SettingsState clinicData = new SettingsState();
        clinicData.setKey(clinic.getId());
        clinicData.setEnabled(clinic.isHasMisIntegration());
        clinicData.setVisible(clinic.isVmiAvailable());
        clinicData.setDescription(clinic.getName());
        clinicData.setHint(clinic.getLogoUrl());
        clinicData.setTitle(clinic.getAddress());
        clinicData.setGroup(clinic.getRating());
        clinicData.setPriority(clinic.getPriceLevel());
        clinicData.setPinned(clinic.isActive());
        // The search tag is not copied from the clinic. It is rebuilt as name followed by address,
        // lowercased in the default locale, so name "Clinic" and address "Main St 1" give
        // "clinicmain st 1". A null name or address becomes the text "null".
        clinicData.setUrl((clinic.getName() + clinic.getAddress()).toLowerCase(Locale.getDefault()));
        return clinicData;
    }
}
