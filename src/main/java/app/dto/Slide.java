package app.dto;

import java.util.Map;

import app.api.model.GarvavoImages;
import v9.c_2;

/**
 * Serialized slide; getters return fields unchanged, and both icon getters return null when icons
 * is absent.
 */
public class Slide {

    @c_2("code")
    private String code;
    @c_2("description")
    private String description;
    @c_2("position")
    private Integer position;
    @c_2("icons")
    private GarvavoImages icons;
    @c_2("title")
    private String title;

    /**
     * Default icons come from the big-image map of icons.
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
     * Dark icons come from the plain image map of icons.
     */
    public Map<Float, String> getIconsDark() {
        return icons == null ? null : icons.getImage();
    }

    public String getTitle() {
        return title;
    }
}
