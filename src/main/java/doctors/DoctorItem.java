/*
 * Gson model of one doctor entry: a photo URL and an attributes object. The attributes group the
 * middle name, DegreesData, DoctorImages and DoctorNames. Apart from the photo URL, everything
 * about the doctor is reached only through getAttributes, so a missing attributes key cuts off all
 * of it.
 */
package doctors;

import com.google.gson.annotations.SerializedName;

/**
 * One doctor of DoctorsResponse: the photo URL and the attributes ConsultationMapper reads.
 */
public class DoctorItem {

    @SerializedName("photo_url")
    private String photoUrl;

    @SerializedName("attributes")
    private Attributes attributes;

    public String getPhotoUrl() {
        return photoUrl;
    }

    public Attributes getAttributes() {
        return attributes;
    }

    /**
     * Each getter returns null when its JSON key is absent.
     */
    public static class Attributes {

        @SerializedName("middle_name")
        private String middleName;

        @SerializedName("degrees")
        private DegreesData degrees;

        @SerializedName("photos")
        private DoctorImages photos;

        @SerializedName("names")
        private DoctorNames names;

        public String getMiddleName() {
            return middleName;
        }

        public DegreesData getDegrees() {
            return degrees;
        }

        public DoctorImages getPhotos() {
            return photos;
        }

        public DoctorNames getNames() {
            return names;
        }
    }
}
