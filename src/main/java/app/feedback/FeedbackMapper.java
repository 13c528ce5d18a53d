/*
 * Copies the comment, the two block ratings and each block's selected tags from a feedback result
 * into a new send form. Block types other than DOCTOR and SERVICE are not read.
 */
package app.feedback;

import java.util.List;

import ru.yandex.med.entity.FeedbackTag;
import ru.yandex.med.entity.telemedfeedback.GarvavoFeedbackSendData;
import ru.yandex.med.feedback.entity.FeedbackBlockTag;
import ru.yandex.med.feedback.entity.FeedbackBlockType;
import ru.yandex.med.feedback.entity.FeedbackResult;

/**
 * Turns the feedback screen's result into the garvavo feedback form that SendFeedbackGarvavoJob
 * sends: the DOCTOR and SERVICE blocks' ratings and tags, and the comment.
 */
public class FeedbackMapper {

    public GarvavoFeedbackSendData mapToSendData(FeedbackResult result) {
        GarvavoFeedbackSendData data = new GarvavoFeedbackSendData();
        data.setComment(result.getComment());
        // A block with no rating entry yields null from the map.
        data.setDoctorScore(result.getSelectedRating().get(FeedbackBlockType.DOCTOR));
        data.setServiceScore(result.getSelectedRating().get(FeedbackBlockType.SERVICE));
        // Each tag is rebuilt as a FeedbackTag from its tag and text and appended to the list the
        // form's getter returns.
        addTags(result.getSelectedTags().get(FeedbackBlockType.DOCTOR), data.getSelectedDoctorTags());
        addTags(result.getSelectedTags().get(FeedbackBlockType.SERVICE), data.getSelectedServiceTags());
        return data;
    }

    private static void addTags(List<FeedbackBlockTag> from, List<FeedbackTag> to) {
        // When a block has no tag list, the form's list is left as it was.
        if (from == null) {
            return;
        }
        for (FeedbackBlockTag tag : from) {
            to.add(new FeedbackTag(tag.getTag(), tag.getText()));
        }
    }
}
