/*
 * Serializable pair of a tag string and a text string, with value equality over both fields.
 * Either field may be null, and equals and hashCode treat null consistently.
 */
package ru.yandex.med.feedback.entity;

import java.io.Serializable;

public class FeedbackBlockTag implements Serializable {

    private static final long serialVersionUID = 1486488634308282992L;
    private final String tag;
    private final String text;

    public FeedbackBlockTag(String tag, String text) {
        this.tag = tag;
        this.text = text;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Comparing getClass means an instance of a subclass never equals an instance of this
        // class.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        FeedbackBlockTag feedbackBlockTag = (FeedbackBlockTag) obj;
        String tag = this.tag;
        if (tag != null) {
            // a non-null tag must match the other tag
            if (!tag.equals(feedbackBlockTag.tag)) {
                return false;
            }
        } else if (feedbackBlockTag.tag != null) {
            return false;
        }
        // When the tags match, text decides equality.
        String text = this.text;
        return text != null ? text.equals(feedbackBlockTag.text) : feedbackBlockTag.text == null;
    }

    public String getTag() {
        return this.tag;
    }

    public String getText() {
        return this.text;
    }

    @Override
    public int hashCode() {
        String tag = this.tag;
        int textHash = 0;
        // Gives 31 * hash(tag) + hash(text), with null counting as 0. For example, tag "a" (97)
        // and text "b" (98) give 97 * 31 + 98 = 3105, so equal tags always hash alike.
        int hashCode = (tag != null ? tag.hashCode() : 0) * 31;
        String text = this.text;
        if (text != null) {
            textHash = text.hashCode();
        }
        return hashCode + textHash;
    }
}
