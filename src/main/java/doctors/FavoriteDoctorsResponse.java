package doctors;

import com.google.gson.i_2;

import java.util.List;

import v9.c_2;

public class FavoriteDoctorsResponse {

    /**
     * getFavoriteDoctors returns this list as stored, which is null if it was never assigned.
     */
    @c_2("data")
    private List<DoctorResource> favoriteDoctors;

    @c_2("included")
    private List<i_2> included;

    public List<DoctorResource> getFavoriteDoctors() {
        return favoriteDoctors;
    }
}
