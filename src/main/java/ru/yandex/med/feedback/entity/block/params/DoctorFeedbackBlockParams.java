/*
 * Holds the editable state of the doctor feedback block: the avatar URL, the appointment title,
 * the doctor name, the current rating and the user's picked tags. It also keeps tag lists and
 * their titles keyed by rating. The display fields are final, and only the rating and the picked
 * tags change. setRating empties the picked tags, so a view that switches the rating starts with
 * nothing checked.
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
public class DoctorFeedbackBlockParams implements FeedbackBlockParams {
    private static final long serialVersionUID = -8856097451430741171L;

    /**
     * Both maps are keyed by the rating value that the view passes in. The constructor copies
     * their entries into these maps, but the tag lists are not duplicated.
     */
    private final Map<Integer, String> titles = new HashMap<>();
    private final Map<Integer, List<FeedbackBlockTag>> tags = new HashMap<>();
    private final List<FeedbackBlockTag> selectedTags = new ArrayList<>();
    private final String doctorAvatarIconUrl;
    private final String appointmentTitle;
    private final String doctorName;
    private int rating;

    /**
     * Null maps would throw in putAll. Empty maps give a block with no tags for any rating.
     */
    public DoctorFeedbackBlockParams(String doctorAvatarIconUrl, String appointmentTitle, String doctorName, Map<Integer, String> titles, Map<Integer, List<FeedbackBlockTag>> tags) {
        this.doctorAvatarIconUrl = doctorAvatarIconUrl;
        this.appointmentTitle = appointmentTitle;
        this.doctorName = doctorName;
        this.titles.putAll(titles);
        this.tags.putAll(tags);
    }

    /**
     * The contains check keeps each tag at most once, judged by equals, even if a tag view reports
     * being checked twice.
     */
    public void addSelectedTag(FeedbackBlockTag tag) {
        if (!selectedTags.contains(tag)) {
            selectedTags.add(tag);
        }
    }

    public String getAppointmentTitle() {
        return appointmentTitle;
    }

    public String getDoctorAvatarIconUrl() {
        return doctorAvatarIconUrl;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public int getRating() {
        return rating;
    }

    /**
     * Returned read-only, so picks change only through addSelectedTag, removeSelectedTag and
     * setRating.
     */
    public List<FeedbackBlockTag> getSelectedTags() {
        return Collections.unmodifiableList(selectedTags);
    }

    /**
     * An unmapped rating returns an empty list, never null. For example, with tags only under 4
     * and 5, getTags(3) is empty.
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
     * Picked tags belong to the previous rating's list, so they are discarded whenever the rating
     * is set.
     */
    public void setRating(int rating) {
        this.rating = rating;
        selectedTags.clear();
    }
}
