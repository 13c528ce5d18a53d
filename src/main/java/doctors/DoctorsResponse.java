package doctors;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * The top doctors list (the precache asset cache/garvavo_top_doctors_prod.json), read by
 * ConsultationMapper.mapAll.
 */
public class DoctorsResponse {

    @SerializedName("data")
    private List<DoctorItem> data;

    public List<DoctorItem> getData() {
        return data;
    }
}
