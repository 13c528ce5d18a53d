/*
 * Feedback-block parameters holding a free-text comment. There is no setter, so the comment is
 * fixed once the object is built.
 */
package ru.yandex.med.feedback.entity.block.params;

import ru.yandex.med.feedback.entity.FeedbackBlockParams;

public class CommentFeedbackBlockParams implements FeedbackBlockParams{
    private static final long serialVersionUID = 9111981122781493486L;

    private String comment;

    /**
     * Leaves the comment null.
     */
    public CommentFeedbackBlockParams() {
    }

    public String getComment() {
        return comment;
    }

    public CommentFeedbackBlockParams(String comment) {
        this.comment = comment;
    }
}
