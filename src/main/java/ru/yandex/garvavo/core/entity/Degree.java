/*
 * Mutable pair of institution and title strings with plain accessors; Profile keeps a list of
 * these.
 */
package ru.yandex.garvavo.core.entity;

public class Degree {

    public String institution;

    public String title;

    public String getInstitution() {
        return institution;
    }

    public String getTitle() {
        return title;
    }

    public void setInstitution(String institution) {
        this.institution = institution;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
