/*
 * Holds feedback data keyed by Integer in four maps: titles, descriptions, and good and bad
 * FeedbackTag lists. A separate title string sits alongside them. The maps are final and the
 * getters return them directly, so callers fill and read them in place.
 */
package feedback.tags;

import java.util.List;
import java.util.Map;

import ru.yandex.med.entity.FeedbackTag;

public class FeedbackTags {
  public final Map<Integer, String> ratingTitles = new androidx.collection.ArrayMap<>();
  public final Map<Integer, String> ratingDescriptions = new androidx.collection.ArrayMap<>();
  public final Map<Integer, List<FeedbackTag>> goodTags = new androidx.collection.ArrayMap<>();
  public final Map<Integer, List<FeedbackTag>> badTags = new androidx.collection.ArrayMap<>();
  public String title;

  public Map<Integer, List<FeedbackTag>> getGoodTags() {
    return goodTags;
  }

  public Map<Integer, String> getRatingTitles() {
    return ratingTitles;
  }

  public Map<Integer, List<FeedbackTag>> getBadTags() {
    return badTags;
  }

  public Map<Integer, String> getRatingDescriptions() {
    return ratingDescriptions;
  }

  public void setTitle(String title) {
    this.title = title;
  }
}
