/*
 * Mutable holder for city, street and house strings; city has a setter but no getter, so callers
 * read it through the public field.
 */
package ru.yandex.garvavo.core.entity;

public class Address {

    public String city;

    public String street;

    public String house;

    public String getStreet() {
        return street;
    }

    public String getHouse() {
        return house;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public void setHouse(String house) {
        this.house = house;
    }
}
