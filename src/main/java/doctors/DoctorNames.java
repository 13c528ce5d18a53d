package doctors;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * The last name with the specialities, each carrying its picture.
 */
public class DoctorNames {

    @SerializedName("last_name")
    private String lastName;

    @SerializedName("specialities")
    private List<SpecialityItem> specialities;

    public String getLastName() {
        return lastName;
    }

    public List<SpecialityItem> getSpecialities() {
        return specialities;
    }
}
