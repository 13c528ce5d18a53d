package doctors;

import com.google.gson.i_2;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class FavoriteDoctorsResponse {

    /**
     * getFavoriteDoctors returns this list as stored, which is null if it was never assigned.
     */
    @SerializedName("data")
    private List<DoctorResource> favoriteDoctors;

    @SerializedName("included")
    private List<i_2> included;

    public List<DoctorResource> getFavoriteDoctors() {
        return favoriteDoctors;
    }
}
