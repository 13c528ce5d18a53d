/*
 * Immutable pair of a tag and its text that can be serialized along with feedback data; equality
 * looks at the tag before the text.
 */
package ru.yandex.med.entity;

import java.io.Serializable;

public class FeedbackTag implements Serializable {

    private static final long serialVersionUID = 1486488634308282992L;

    private final String tag;
    private final String text;

    public FeedbackTag(final String tag, final String text) {
        this.tag = tag;
        this.text = text;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        final FeedbackTag that = (FeedbackTag) o;

        // When this tag is non-null, only the tags decide equality and texts are ignored; for
        // example ("a","x") equals ("a","y").
        if (tag != null) {
            return tag.equals(that.tag);
        }
        // Both tags must be null to fall through to comparing the texts.
        if (that.tag != null) {
            return false;
        }
        return text != null ? text.equals(that.text) : that.text == null;

    }

    public String getTag() {
        return tag;
    }

    public String getText() {
        return text;
    }

    @Override
    public int hashCode() {
        // Hashes what equals compares: the tag when it is set, else the text.
        if (tag != null) {
            return tag.hashCode();
        }
        return text != null ? text.hashCode() : 0;
    }
}
