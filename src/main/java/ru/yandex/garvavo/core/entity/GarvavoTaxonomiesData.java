/*
 * Groups the three lists that one catalog answer is mapped into, so callers get them together from
 * a single request. All fields are final and set only in the constructor, but the lists are stored
 * and returned as given, so whoever holds them can still change their contents.
 */
package ru.yandex.garvavo.core.entity;

import java.util.List;

import ru.yandex.med.entity.garvavo.GarvavoTaxonomy;

/**
 * The consultation catalog as one list document gives it: taxonomies, topics (sorted by position)
 * and topic categories.
 */
public class GarvavoTaxonomiesData {

    private final List<GarvavoTaxonomy> garvavoTaxonomies;
    private final List<GarvavoSubject> garvavoSubjects;
    private final List<Option> subjectCategories;

    public GarvavoTaxonomiesData(List<GarvavoTaxonomy> garvavoTaxonomies,
                                 List<GarvavoSubject> garvavoSubjects,
                                 List<Option> subjectCategories) {
        this.garvavoTaxonomies = garvavoTaxonomies;
        this.garvavoSubjects = garvavoSubjects;
        this.subjectCategories = subjectCategories;
    }

    public List<GarvavoTaxonomy> getGarvavoTaxonomies() {
        return garvavoTaxonomies;
    }

    public List<GarvavoSubject> getGarvavoSubjects() {
        return garvavoSubjects;
    }

    public List<Option> getSubjectCategories() {
        return subjectCategories;
    }
}
