/*
 * Carries the outcome of a feedback form: a rating and chosen tags per block type, plus a comment.
 * FeedbackActivity returns it to its caller as a serializable extra.
 */
package ru.yandex.med.feedback.entity;

import java.io.Serializable;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class FeedbackResult implements Serializable {

    private static final long serialVersionUID = -7487453711326371822L;

    private final String comment;
    private final Map<FeedbackBlockType, Integer> selectedRating;
    private final Map<FeedbackBlockType, List<FeedbackBlockTag>> selectedTags;

    public FeedbackResult(Map<FeedbackBlockType, Integer> selectedRating,
            Map<FeedbackBlockType, List<FeedbackBlockTag>> selectedTags,
            String comment) {
        // Both maps are copied, so later changes to the caller's maps do not reach this object,
        // though the tag lists inside are shared. A null map makes putAll throw
        // NullPointerException.
        this.selectedRating = new HashMap();
        this.selectedTags = new HashMap();
        this.selectedRating.putAll(selectedRating);
        this.selectedTags.putAll(selectedTags);
        this.comment = comment;
    }

    public String getComment() {
        return this.comment;
    }

    public Map<FeedbackBlockType, Integer> getSelectedRating() {
        // Read-only views; writing through them throws UnsupportedOperationException.
        return Collections.unmodifiableMap(this.selectedRating);
    }

    public Map<FeedbackBlockType, List<FeedbackBlockTag>> getSelectedTags() {
        return Collections.unmodifiableMap(this.selectedTags);
    }
}
