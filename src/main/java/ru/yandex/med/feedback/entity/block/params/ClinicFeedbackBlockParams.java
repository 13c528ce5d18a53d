/*
 * Holds the editable state of the clinic feedback block: a clinic name, the current rating, the
 * tags the user has picked, and tag lists and titles keyed by rating. A view asks getTags and
 * getTagsTitle for the current rating. Changing the rating through setRating drops every picked
 * tag, so picks made under one rating do not carry over to another.
 */
package ru.yandex.med.feedback.entity.block.params;

import android.annotation.SuppressLint;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ru.yandex.med.feedback.entity.FeedbackBlockParams;
import ru.yandex.med.feedback.entity.FeedbackBlockTag;

/**
 * Silences the lint hint to use SparseArray for the Integer-keyed maps below.
 */
@SuppressLint("UseSparseArrays")
public class ClinicFeedbackBlockParams implements FeedbackBlockParams {

    private static final long serialVersionUID = 7014235574752267537L;

    /**
     * Both maps are keyed by rating value. The constructor copies the entries, but each tag list
     * is still the caller's own object.
     */
    private final Map<Integer, String> titles = new HashMap<>();
    private final Map<Integer, List<FeedbackBlockTag>> tags = new HashMap<>();
    private final List<FeedbackBlockTag> selectedTags = new ArrayList<>();
    private final String clinicName;
    private int rating;

    public ClinicFeedbackBlockParams(String clinicName, Map<Integer, String> titles, Map<Integer, List<FeedbackBlockTag>> tags) {
        this.clinicName = clinicName;
        this.titles.putAll(titles);
        this.tags.putAll(tags);
    }

    /**
     * Skips a tag that is already picked, compared with equals, so the list never holds
     * duplicates.
     */
    public void addSelectedTag(FeedbackBlockTag tag) {
        if (!selectedTags.contains(tag)) {
            selectedTags.add(tag);
        }
    }

    public String getClinicName() {
        return clinicName;
    }

    public int getRating() {
        return rating;
    }

    public List<FeedbackBlockTag> getSelectedTags() {
        return Collections.unmodifiableList(selectedTags);
    }

    public List<FeedbackBlockTag> getTags(int key) {
        List<FeedbackBlockTag> tags = this.tags.get(key);
        if (tags == null) {
            // A rating with no tag entry, such as the initial 0, gets an empty list instead of
            // null, so callers can iterate without a check.
            return Collections.emptyList();
        }
        return Collections.unmodifiableList(tags);
    }

    public String getTagsTitle(int key) {
        return titles.get(key);
    }

    public void removeSelectedTag(FeedbackBlockTag tag) {
        selectedTags.remove(tag);
    }

    /**
     * Clearing here means a new rating always starts with no picked tags.
     */
    public void setRating(int rating) {
        this.rating = rating;
        selectedTags.clear();
    }

}
