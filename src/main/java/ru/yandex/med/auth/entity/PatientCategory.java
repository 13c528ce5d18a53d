/*
 * Two patient categories, each carrying the lowercase string that getCategory returns, "child" or
 * "adult".
 */
package ru.yandex.med.auth.entity;

public enum PatientCategory {
    CHILD("child"),
    ADULT("adult");

    private String category;

    PatientCategory(String category) {
        this.category = category;
    }

    public String getCategory() {
        return category;
    }
}
