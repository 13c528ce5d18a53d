/*
 * Image maps for a taxonomy, one per JSON key, each keyed by a Float parsed from the JSON object
 * key, so "2" becomes 2.0f.
 */
package ru.yandex.med.network.implementation.entity.article;

import java.util.Collections;
import java.util.Map;

import com.google.gson.annotations.SerializedName;

public final class ArticleResponseIncludedTaxonomyAttributesGarvavoImages {

    @SerializedName("large")
    private Map<Float, String> largeImages;

    @SerializedName("small")
    private Map<Float, String> smallImages;

    @SerializedName("circle")
    private Map<Float, String> circleSmallImages;

    @SerializedName("large_1")
    private Map<Float, String> alternativeLargeImages;

    @SerializedName("square_large")
    private Map<Float, String> squareLargeImages;

    @SerializedName("square_small")
    private Map<Float, String> squareSmallImages;

    /**
     * Returns an immutable empty map when "large_1" is missing, so lookups need no null check; the
     * "circle" getter below does the same.
     */
    public Map<Float, String> getAlternativeLargeImages() {
        return alternativeLargeImages == null ? Collections.emptyMap() : alternativeLargeImages;
    }

    public Map<Float, String> getCircleSmallImages() {
        return circleSmallImages == null ? Collections.emptyMap() : circleSmallImages;
    }
}
