/*
 * Assembles a FeedbackRequestParams with four blocks in a fixed order: appointment info built from
 * the date string, then doctor, service and an empty comment. The doctor block takes the avatar
 * and name from the session's doctor, the taxonomy caption from the session, and the rating titles
 * plus good tags from FeedbackTags. The service block takes the rating descriptions and bad tags.
 * toBlockTags converts each tag map key by key into the block tag type.
 */
package feedbackparams;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import feedback.tags.FeedbackTags;

import ru.yandex.med.entity.FeedbackTag;
import ru.yandex.med.entity.garnezo.garvavo.GarvavoSessionInfo;
import ru.yandex.med.entity.garvavo.GarvavoDoctor;
import ru.yandex.med.feedback.entity.FeedbackBlockTag;
import ru.yandex.med.feedback.entity.FeedbackBlockType;
import ru.yandex.med.feedback.entity.FeedbackRequestParams;
import ru.yandex.med.feedback.entity.block.params.AppointmentInfoFeedbackBlockParams;
import ru.yandex.med.feedback.entity.block.params.CommentFeedbackBlockParams;
import ru.yandex.med.feedback.entity.block.params.DoctorFeedbackBlockParams;
import ru.yandex.med.feedback.entity.block.params.ServiceFeedbackBlockParams;

/**
 * Builds the feedback screen's request for a finished garvavo session: the session time, the
 * doctor block, the service block and the comment. FeedbackTags holds the doctor's titles and tags
 * in ratingTitles/goodTags and the service's in ratingDescriptions/badTags (network FeedbackMapper).
 */
public class OutsideClickListener {

    public FeedbackRequestParams buildParams(String date, GarvavoSessionInfo info, FeedbackTags feedbackTags) {
        // info must not be null. A null doctor is allowed and gives a null avatar and a null name
        // in the doctor block.
        GarvavoDoctor doctor = info.getDoctor();
        return new FeedbackRequestParams.Builder()
                .addBlock(FeedbackBlockType.APPOINTMENT_INFO, new AppointmentInfoFeedbackBlockParams(date))
                .addBlock(FeedbackBlockType.DOCTOR, new DoctorFeedbackBlockParams(
                        doctor != null ? doctor.getAvatar() : null,
                        info.getTaxonomyCaption(),
                        doctor != null ? doctor.getName() : null,
                        feedbackTags.getRatingTitles(),
                        toBlockTags(feedbackTags.getGoodTags())))
                .addBlock(FeedbackBlockType.SERVICE, new ServiceFeedbackBlockParams(
                        feedbackTags.getRatingDescriptions(),
                        toBlockTags(feedbackTags.getBadTags())))
                .addBlock(FeedbackBlockType.COMMENT, new CommentFeedbackBlockParams())
                .build();
    }

    /**
     * tags must not be null; an empty map gives an empty result.
     */
    public static Map<Integer, List<FeedbackBlockTag>> toBlockTags(Map<Integer, List<FeedbackTag>> tags) {
        Map<Integer, List<FeedbackBlockTag>> result = new androidx.collection.ArrayMap<>();
        // Each key is kept, and its list is copied in order into new FeedbackBlockTag objects
        // built from each tag's tag and text. For example, a key 5 mapped to two tags gives 5
        // mapped to two block tags in the same order.
        for (Map.Entry<Integer, List<FeedbackTag>> entry : tags.entrySet()) {
            List<FeedbackBlockTag> blockTags = new ArrayList<>();
            for (FeedbackTag tag : entry.getValue()) {
                blockTags.add(new FeedbackBlockTag(tag.getTag(), tag.getText()));
            }
            result.put(entry.getKey(), blockTags);
        }
        return result;
    }
}
