/*
 * Gson model of a title with a list of degree entries, each holding a title and an institution.
 * Gson fills every field from the JSON key in its annotation, and the fields are only read through
 * getters.
 */
package doctors;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * A doctor's title with the degrees listed under it.
 */
public class DegreesData {

    @SerializedName("title")
    private String title;

    @SerializedName("degrees")
    private List<DegreeItem> degrees;

    public String getTitle() {
        return title;
    }

    public List<DegreeItem> getDegrees() {
        // Null when the JSON has no degrees key, because Gson leaves an absent field at its
        // default.
        return degrees;
    }

    public static class DegreeItem {

        @SerializedName("title")
        private String title;

        @SerializedName("institution")
        private String institution;

        public String getTitle() {
            return title;
        }

        public String getInstitution() {
            return institution;
        }
    }
}
