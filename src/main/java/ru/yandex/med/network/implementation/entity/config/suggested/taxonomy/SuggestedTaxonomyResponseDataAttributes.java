/*
 * Suggested-taxonomy settings as Gson reads them from the "attributes" object: an enabled flag,
 * texts for a suggest button and a popup, popup images and the taxonomy id.
 */
package ru.yandex.med.network.implementation.entity.config.suggested.taxonomy;

import java.util.Collections;
import java.util.Map;

import com.google.gson.annotations.SerializedName;

public class SuggestedTaxonomyResponseDataAttributes {

    @SerializedName("is_enabled")
    private Boolean isEnabled;
    @SerializedName("popup_action_button_title")
    private String popupActionButtonTitle;
    /**
     * Gson turns each JSON object key into a Float, so {"2": "a"} yields the key 2.0f; a key that
     * does not parse as a number makes parsing fail.
     */
    @SerializedName("popup_image")
    private Map<Float, String> popupImages;
    @SerializedName("popup_subtitle")
    private String popupSubtitle;
    @SerializedName("popup_title")
    private String popupTitle;
    @SerializedName("suggest_button_title")
    private String suggestButtonTitle;
    @SerializedName("taxonomy_id")
    private String taxonomyId;

    public String getPopupActionButtonTitle() {
        return popupActionButtonTitle;
    }

    /**
     * Returns an immutable empty map when the key was missing or null, so callers can iterate
     * without a null check but must not modify the result.
     */
    public Map<Float, String> getPopupImages() {
        return popupImages == null ? Collections.EMPTY_MAP : popupImages;
    }

    public String getPopupSubtitle() {
        return popupSubtitle;
    }

    public String getPopupTitle() {
        return popupTitle;
    }

    public String getSuggestButtonTitle() {
        return suggestButtonTitle;
    }

    public String getTaxonomyId() {
        return taxonomyId;
    }
}
