/*
 * Declares a GarvavoCard store: lookup by consultation id or by key, read all, save a list.
 */
package app.data.dao;

import app.garvavo.items.GarvavoCard;

import java.util.List;

public interface ConsultationStore {

    GarvavoCard findConsultation(String consultationId);

    GarvavoCard findByKey(String key);

    List<GarvavoCard> getAll();

    void saveAll(List<GarvavoCard> consultations);
}
