package storage.memory;

import app.store.TimeStore;
import app.garvavo.items.GarvavoConsultation;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps timestamps per article id in memory only; articles with the same id share one
 * entry.
 */
public class InMemoryArticleTimestamps implements TimeStore {

    public final Map<String, Long> timestamps = new HashMap<>();

    @Override
    public Long getTime(GarvavoConsultation article) {
        // Returns null when no time was stored for that id.
        return timestamps.get(article.getId());
    }

    @Override
    public void putTime(GarvavoConsultation article, long timestamp) {
        // Stores the timestamp under the article id, replacing any earlier value for that id.
        timestamps.put(article.getId(), timestamp);
    }

    @Override
    public void clear() {
        timestamps.clear();
    }
}
