package app.store;

import app.garvavo.items.GarvavoConsultation;

/**
 * Stores one time per consultation. getTime returns a boxed Long, while putTime takes a primitive
 * long.
 */
public interface TimeStore {

    Long getTime(GarvavoConsultation consultation);

    void putTime(GarvavoConsultation consultation, long timeMills);

    void clear();

}
