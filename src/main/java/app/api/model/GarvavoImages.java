/*
 * Gson model for three image sets read from the "circle", "large_1" and "small" keys. Each set is
 * a map whose JSON keys Gson parses as Float numbers, and a missing key leaves its map null.
 */
package app.api.model;

import java.util.Map;

import com.google.gson.annotations.SerializedName;

public class GarvavoImages {

    @SerializedName("circle")
    private Map<Float, String> circleImage;

    @SerializedName("large_1")
    private Map<Float, String> bigImage;

    @SerializedName("small")
    private Map<Float, String> image;

    public Map<Float, String> getBigImage() {
        return bigImage;
    }

    public Map<Float, String> getCircleImage() {
        return circleImage;
    }

    public Map<Float, String> getImage() {
        return image;
    }
}
