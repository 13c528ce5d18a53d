package ru.yandex.med.feedback.entity;

import java.io.Serializable;

public class FeedbackBlockTag implements Serializable {

    private static final long serialVersionUID = 1486488634308282992L;
    private final String tag;
    private final String text;

    public FeedbackBlockTag(String str, String str2) {
        this.tag = str;
        this.text = str2;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        FeedbackBlockTag feedbackBlockTag = (FeedbackBlockTag) obj;
        String str3 = this.tag;
        if (str3 != null) {
            // a non-null tag must match the other tag
            if (!str3.equals(feedbackBlockTag.tag)) {
                return false;
            }
        } else if (feedbackBlockTag.tag != null) {
            return false;
        }
        // When the tags match, text decides equality.
        String str = this.text;
        return str != null ? str.equals(feedbackBlockTag.text) : feedbackBlockTag.text == null;
    }

    public String getTag() {
        return this.tag;
    }

    public String getText() {
        return this.text;
    }

    /**
     * This is 31 * hash(tag) + hash(text), with nulls as 0. For example, tag "a" with null text
     * gives 97 * 31 = 3007.
     */
    @Override
    public int hashCode() {
        String str = this.tag;
        int i = 0;
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.text;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return hashCode + i;
    }
}
