package ru.yandex.med.network.implementation.entity.config.suggested.taxonomy;

import java.util.Collections;
import java.util.Map;

import v9.c_2;

public class SuggestedTaxonomyResponseDataAttributes {

    @c_2("is_enabled")
    private Boolean isEnabled;
    @c_2("popup_action_button_title")
    private String popupActionButtonTitle;
    /**
     * Keys are Float, so a lookup must use a Float key: get(2f) can match, but get(2) or get(2.0)
     * never will.
     */
    @c_2("popup_image")
    private Map<Float, String> popupImages;
    @c_2("popup_subtitle")
    private String popupSubtitle;
    @c_2("popup_title")
    private String popupTitle;
    @c_2("suggest_button_title")
    private String suggestButtonTitle;
    @c_2("taxonomy_id")
    private String taxonomyId;

    public String getPopupActionButtonTitle() {
        return popupActionButtonTitle;
    }

    /**
     * Never returns null; when the map is absent the shared empty map comes back, and that map
     * rejects puts.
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
