/*
 * Gson wrapper whose data key holds a single DoctorResource.
 */
package app.doctor.json;

import com.google.gson.annotations.SerializedName;

public class DoctorEnvelope {

    @SerializedName("data")
    private DoctorResource data;

    public DoctorResource getData() {
        return data;
    }

}
