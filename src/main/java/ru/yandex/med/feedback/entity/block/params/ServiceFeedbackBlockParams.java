/*
 * Holds the editable state of the service feedback block: the current rating, the picked tags, and
 * tag lists with titles keyed by rating. It has no display fields, unlike the clinic and doctor
 * variants. The view reads tags for the current rating. setRating clears the picks, so changing
 * the rating resets the user's selection.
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
public class ServiceFeedbackBlockParams implements FeedbackBlockParams {
    private static final long serialVersionUID = 4754210543931427343L;

    /**
     * Keyed by rating. The entries are copied in the constructor, while the list objects remain
     * the caller's.
     */
    private final Map<Integer, String> titles = new HashMap<>();
    private final Map<Integer, List<FeedbackBlockTag>> tags = new HashMap<>();
    private final List<FeedbackBlockTag> selectedTags = new ArrayList<>();
    private int rating;

    public ServiceFeedbackBlockParams(Map<Integer, String> titles, Map<Integer, List<FeedbackBlockTag>> tags) {
        this.titles.putAll(titles);
        this.tags.putAll(tags);
    }

    /**
     * A tag already present by equals is ignored, which keeps the list free of duplicates.
     */
    public void addSelectedTag(FeedbackBlockTag tag) {
        if (!selectedTags.contains(tag)) {
            selectedTags.add(tag);
        }
    }

    public int getRating() {
        return rating;
    }

    public List<FeedbackBlockTag> getSelectedTags() {
        return Collections.unmodifiableList(selectedTags);
    }

    /**
     * A rating without tags yields an empty list. Otherwise the stored list comes back read-only.
     */
    public List<FeedbackBlockTag> getTags(int key) {
        List<FeedbackBlockTag> tags = this.tags.get(key);
        if (tags == null) {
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
     * Picks from the old rating are removed, so the new rating begins with none.
     */
    public void setRating(int rating) {
        this.rating = rating;
        selectedTags.clear();
    }
}
