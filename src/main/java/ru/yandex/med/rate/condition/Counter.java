package ru.yandex.med.rate.condition;

/**
 * Counts events for a threshold condition; the rate-us screen resets it when shown.
 */
public class Counter {

    public int value;

    public int get() {
        return value;
    }

    public void increment() {
        value++;
    }

    public void reset() {
        value = 0;
    }
}
