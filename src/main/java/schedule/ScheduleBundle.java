/*
 * An immutable holder of one card's rows. Each field is both public and returned by its getter.
 * The lists are stored as passed, so a reader sees any later change the caller makes to them.
 */
package schedule;

import app.model1.PopularCategory;
import app.model1.PopularData;
import app.model1.PopularDoctor;

import java.util.List;

import popular.PopularFooterRecord;

/**
 * One stored card: its parent row and the rows of its three child tables, which share its id.
 */
public class ScheduleBundle {
    public final List<PopularFooterRecord> footers;
    public final List<PopularDoctor> doctors;
    public final List<PopularCategory> categories;
    public final PopularData data;

    /**
     * No null checks are made, so a null list or data is kept and returned as null by its getter.
     */
    public ScheduleBundle(List<PopularFooterRecord> footers, List<PopularDoctor> doctors,
                          List<PopularCategory> categories, PopularData data) {
        this.footers = footers;
        this.doctors = doctors;
        this.categories = categories;
        this.data = data;
    }

    public List<PopularFooterRecord> getFooters() {
        return footers;
    }

    public List<PopularDoctor> getDoctors() {
        return doctors;
    }

    public List<PopularCategory> getCategories() {
        return categories;
    }

    public PopularData getData() {
        return data;
    }
}
