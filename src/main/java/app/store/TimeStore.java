package app.store;

import app.garvavo.items.GarvavoConsultation;

/**
 * Stores one time per article. getTime returns a boxed Long, while putTime takes a primitive
 * long.
 */
public interface TimeStore {

    Long getTime(GarvavoConsultation article);

    void putTime(GarvavoConsultation article, long timeMills);

    void clear();

}
