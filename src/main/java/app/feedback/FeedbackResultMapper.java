/*
 * Walks every block's params once and sorts them by their runtime class. Doctor, clinic and
 * service params each give a rating and a tag list, stored under the block's map key. Comment
 * params give the text. The two maps and the comment are then wrapped in a new FeedbackResult.
 */
package app.feedback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ru.yandex.med.feedback.entity.FeedbackBlockParams;
import ru.yandex.med.feedback.entity.FeedbackBlockTag;
import ru.yandex.med.feedback.entity.FeedbackBlockType;
import ru.yandex.med.feedback.entity.FeedbackRequestParams;
import ru.yandex.med.feedback.entity.FeedbackResult;
import ru.yandex.med.feedback.entity.block.params.ClinicFeedbackBlockParams;
import ru.yandex.med.feedback.entity.block.params.CommentFeedbackBlockParams;
import ru.yandex.med.feedback.entity.block.params.DoctorFeedbackBlockParams;
import ru.yandex.med.feedback.entity.block.params.ServiceFeedbackBlockParams;

/**
 * Builds the feedback result from the request params: the rating and selected tags of each rated
 * block, and the comment of the COMMENT block.
 */
public final class FeedbackResultMapper {

    public FeedbackResult buildResult(FeedbackRequestParams params) {
        Map<FeedbackBlockType, Integer> ratings = new HashMap<>();
        Map<FeedbackBlockType, List<FeedbackBlockTag>> tags = new HashMap<>();
        // Stays null when no block carries comment params.
        String comment = null;
        // The map key, not the params class, decides which block a value is filed under. For
        // example, DOCTOR mapped to doctor params with rating 5 and tags [t] gives ratings
        // {DOCTOR=5} and tags {DOCTOR=[t]}.
        for (Map.Entry<FeedbackBlockType, FeedbackBlockParams> entry : params.getBlockParams().entrySet()) {
            FeedbackBlockParams blockParams = entry.getValue();
            // Params of any other class add nothing to the result.
            if (blockParams instanceof DoctorFeedbackBlockParams) {
                ratings.put(entry.getKey(), ((DoctorFeedbackBlockParams) blockParams).getRating());
                tags.put(entry.getKey(), ((DoctorFeedbackBlockParams) blockParams).getSelectedTags());
            } else if (blockParams instanceof ClinicFeedbackBlockParams) {
                ratings.put(entry.getKey(), ((ClinicFeedbackBlockParams) blockParams).getRating());
                tags.put(entry.getKey(), ((ClinicFeedbackBlockParams) blockParams).getSelectedTags());
            } else if (blockParams instanceof ServiceFeedbackBlockParams) {
                ratings.put(entry.getKey(), ((ServiceFeedbackBlockParams) blockParams).getRating());
                tags.put(entry.getKey(), ((ServiceFeedbackBlockParams) blockParams).getSelectedTags());
            } else if (blockParams instanceof CommentFeedbackBlockParams) {
                // If more than one block carries comment params, the last one visited wins.
                comment = ((CommentFeedbackBlockParams) blockParams).getComment();
            }
        }
        return new FeedbackResult(ratings, tags, comment);
    }
}
