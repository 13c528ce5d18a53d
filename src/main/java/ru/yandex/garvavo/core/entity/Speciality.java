/*
 * Mutable holder for one speciality name; Profile keeps a list of these.
 */
package ru.yandex.garvavo.core.entity;

public class Speciality {

    public String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
