/*
 * Top-level Gson model: the data array deserializes into DoctorResource objects, while included is
 * kept as untyped JsonElement values.
 */
package doctors;

import com.google.gson.JsonElement;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class FavoriteDoctorsResponse {

    @SerializedName("data")
    private List<DoctorResource> favoriteDoctors;

    @SerializedName("included")
    private List<JsonElement> included;

    public List<DoctorResource> getFavoriteDoctors() {
        return favoriteDoctors;
    }
}
