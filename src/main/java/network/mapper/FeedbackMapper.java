/*
 * Converts between feedback API models and app models. toFeedbackData reads the feedback form
 * description into FeedbackTags, grouping each block's label and tags by score. toFeedbackRequest
 * packs the user's scores, selected tag strings and comment into the nested request objects.
 */
package network.mapper;

import feedback.tags.FeedbackTags;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import ru.yandex.med.entity.FeedbackTag;
import ru.yandex.med.entity.telemedfeedback.GarvavoFeedbackSendData;
import ru.yandex.med.network.implementation.entity.feedback.additional.FeedbackAdditionalInfoTag;
import ru.yandex.med.network.implementation.entity.telemedfeedback.GarvavoFeedbackBlock;
import ru.yandex.med.network.implementation.entity.telemedfeedback.GarvavoFeedbackResponse;
import ru.yandex.med.network.implementation.entity.telemedfeedback.post.GarvavoEntityFeedbackData;
import ru.yandex.med.network.implementation.entity.telemedfeedback.post.GarvavoFeedbackRequest;
import ru.yandex.med.network.implementation.entity.telemedfeedback.post.GarvavoFeedbackRequestAttributes;
import ru.yandex.med.network.implementation.entity.telemedfeedback.post.GarvavoFeedbackRequestData;

import io.reactivex.Observable;

public class FeedbackMapper {

    /**
     * Fills the two caller-supplied maps in place, keyed by score; a null block list adds nothing.
     * For two blocks with score 5, labels A and B, and tags x and y, the result is titles {5: B}
     * and tags {5: [x, y]}. Later labels replace earlier ones while tags accumulate.
     */
    public final void fillTags(
            List<GarvavoFeedbackBlock> response,
            Map<Integer, String> titles,
            Map<Integer, List<FeedbackTag>> tags) {
        if (response == null)
            return;
        for (GarvavoFeedbackBlock part : response) {
            int score = part.getScore();
            titles.put(score, part.getLabel());
            if (part.getTags() != null) {
                for (FeedbackAdditionalInfoTag tag : part.getTags()) {
                    // A score's list is created on its first tag, so a block without tags adds a
                    // title but no entry in the tag map.
                    if (tags.get(score) == null)
                        tags.put(score, new ArrayList<>());
                    tags.get(score).add(new FeedbackTag(tag.getTag(), tag.getLabel()));
                }
            }
        }
    }

    public FeedbackTags toFeedbackData(GarvavoFeedbackResponse response) {
        FeedbackTags item = new FeedbackTags();
        // The response's attributes and its comment block must be non-null.
        item.setTitle(response.getAttributes().getComment().getLabel());
        // Doctor blocks fill the rating titles, and service blocks fill the rating descriptions.
        fillTags(response.getAttributes().getDoctorFeedback(), item.getRatingTitles(), item.getGoodTags());
        fillTags(response.getAttributes().getServiceFeedback(), item.getRatingDescriptions(), item.getBadTags());
        return item;
    }

    public GarvavoFeedbackRequest toFeedbackRequest(GarvavoFeedbackSendData responseData) {
        List<String> doctorTags = new ArrayList<>();
        // blockingForEach runs on the calling thread and returns only after every element is
        // handled, so doctorTags is complete before it is used below; the same holds for
        // serviceTags.
        Observable.fromIterable(responseData.getSelectedDoctorTags())
                .blockingForEach(s -> doctorTags.add(s.getTag()));
        GarvavoEntityFeedbackData doctorFeedback = new GarvavoEntityFeedbackData(responseData.getDoctorScore(), doctorTags);

        List<String> serviceTags = new ArrayList<>();
        Observable.fromIterable(responseData.getSelectedServiceTags())
                .blockingForEach(s -> serviceTags.add(s.getTag()));
        GarvavoEntityFeedbackData entityFeedback = new GarvavoEntityFeedbackData(responseData.getServiceScore(), serviceTags);

        // The doctor feedback, service feedback and comment go into the attributes. The attributes
        // are wrapped in data, and data in the request, in that constructor order.
        GarvavoFeedbackRequestAttributes attributes = new GarvavoFeedbackRequestAttributes(
                doctorFeedback,
                entityFeedback,
                responseData.getComment());
        GarvavoFeedbackRequestData data = new GarvavoFeedbackRequestData(attributes);
        return new GarvavoFeedbackRequest(data);
    }
}
