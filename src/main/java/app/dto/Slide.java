/*
 * Gson maps a slide's code, title, description, position and one icon set from JSON. The two icon
 * getters each pick a different image map out of the same GarvavoImages object.
 */
package app.dto;

import java.util.Map;

import app.api.model.GarvavoImages;
import com.google.gson.annotations.SerializedName;

public class Slide {

    @SerializedName("code")
    private String code;
    @SerializedName("description")
    private String description;
    @SerializedName("position")
    private Integer position;
    @SerializedName("icons")
    private GarvavoImages icons;
    @SerializedName("title")
    private String title;

    /**
     * The default icons come from the big-image map. This returns null when the JSON had no icons
     * object.
     */
    public Map<Float, String> getIconsDefault() {
        return icons == null ? null : icons.getBigImage();
    }

    public String getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    public Integer getPosition() {
        return position;
    }

    /**
     * The dark icons read the plain image map of the same icons object, with the same null result
     * when icons is absent.
     */
    public Map<Float, String> getIconsDark() {
        return icons == null ? null : icons.getImage();
    }

    public String getTitle() {
        return title;
    }
}
