/*
 * Gson model that holds a photo URL three levels deep: photo, then original, then url. Each level
 * is null when its JSON key is absent, so a reader needs a null check at every step.
 */
package doctors;

import com.google.gson.annotations.SerializedName;

/**
 * A speciality entry; ConsultationMapper reads the URL of its original photo.
 */
public class SpecialityItem {

    @SerializedName("photo")
    private Photo photo;

    public Photo getPhoto() {
        return photo;
    }

    public static class Photo {

        @SerializedName("original")
        private Original original;

        public Original getOriginal() {
            return original;
        }
    }

    public static class Original {

        @SerializedName("url")
        private String url;

        public String getUrl() {
            return url;
        }
    }
}
