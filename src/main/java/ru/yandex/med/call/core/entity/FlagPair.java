/*
 * Holds two immutable booleans. It has no equals or hashCode, so two pairs compare by identity.
 */
package ru.yandex.med.call.core.entity;

public class FlagPair {
    public final boolean first;
    public final boolean second;

    public FlagPair(boolean first, boolean second) {
        this.first = first;
        this.second = second;
    }

    public boolean getFirst() {
        return first;
    }

    public boolean getSecond() {
        return second;
    }
}
