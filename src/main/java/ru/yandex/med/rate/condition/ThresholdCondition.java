/*
 * Reports whether a shared counter's value has reached a fixed threshold. The counter is held by
 * reference, so increments made elsewhere count at the next check.
 */
package ru.yandex.med.rate.condition;

/**
 * Satisfied once its counter reaches the threshold.
 */
public class ThresholdCondition implements Condition {

    public final Counter counter;
    public final int threshold;

    public ThresholdCondition(Counter counter, int threshold) {
        this.counter = counter;
        this.threshold = threshold;
    }

    public Counter getCounter() {
        return counter;
    }

    @Override
    public boolean isSatisfied() {
        // The check uses >=, so with a threshold of 3 it holds from the third increment on, and a
        // threshold of 0 holds even before any increment.
        return counter.get() >= threshold;
    }
}
