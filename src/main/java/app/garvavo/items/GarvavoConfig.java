/*
 * An immutable holder of three lists, each set once in the constructor. The lists are stored and
 * returned as passed in, not copied, so a later change to a caller's list shows through the
 * getters.
 */
package app.garvavo.items;

import java.util.List;

import app.dto.Category;
import app.dto.ListItem;

import ru.yandex.med.entity.garvavo.GarvavoTaxonomy;

/**
 * The catalog snapshot: taxonomies, the services (questions) and their categories (sections).
 */
public class GarvavoConfig {

    private final List<GarvavoTaxonomy> taxonomies;
    private final List<ListItem> questions;
    private final List<Category> sections;

    public GarvavoConfig(List<GarvavoTaxonomy> taxonomies, List<ListItem> questions, List<Category> sections) {
        this.taxonomies = taxonomies;
        this.questions = questions;
        this.sections = sections;
    }

    public List<GarvavoTaxonomy> getTaxonomies() {
        return taxonomies;
    }

    public List<ListItem> getQuestions() {
        return questions;
    }

    public List<Category> getSections() {
        return sections;
    }
}
