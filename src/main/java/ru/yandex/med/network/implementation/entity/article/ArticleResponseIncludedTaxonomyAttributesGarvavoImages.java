package ru.yandex.med.network.implementation.entity.article;

import java.util.Collections;
import java.util.Map;

import json.JsonField;

public final class ArticleResponseIncludedTaxonomyAttributesGarvavoImages {

    @JsonField("large")
    private Map<Float, String> largeImages;

    @JsonField("small")
    private Map<Float, String> smallImages;

    @JsonField("circle")
    private Map<Float, String> circleSmallImages;

    /**
     * Filled from the large_1 key, kept apart from large; the two maps are never merged.
     */
    @JsonField("large_1")
    private Map<Float, String> alternativeLargeImages;

    @JsonField("square_large")
    private Map<Float, String> squareLargeImages;

    @JsonField("square_small")
    private Map<Float, String> squareSmallImages;

    /**
     * Returns an empty map, never null, when large_1 is absent.
     */
    public Map<Float, String> getAlternativeLargeImages() {
        return alternativeLargeImages == null ? Collections.emptyMap() : alternativeLargeImages;
    }

    public Map<Float, String> getCircleSmallImages() {
        return circleSmallImages == null ? Collections.emptyMap() : circleSmallImages;
    }
}
