/*
 * Wraps one boolean as an immutable value with value-based equality.
 */
package ru.yandex.med.call.core.entity;

public final class Flag {
    public final boolean value;

    public Flag(boolean value) {
        this.value = value;
    }

    public boolean getValue() {
        return value;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        // Objects of any other class, and null, are never equal to a Flag.
        if (obj == null || obj.getClass() != this.getClass()) {
            return false;
        }
        Flag another = (Flag) obj;
        return this.value == another.value;
    }

    @Override
    public int hashCode() {
        // Returns 1 for true and 0 for false, which keeps equal flags hashing equally.
        return value ? 1 : 0;
    }
}
