/*
 * Holds one boolean that callers can change through the public field.
 */
package ru.yandex.med.call.core.entity;

public class MutableFlag {
    public boolean value;

    public MutableFlag(boolean value) {
        this.value = value;
    }

    public boolean getValue() {
        return value;
    }
}
