package ru.yandex.med.rate.condition;

/**
 * One condition for showing the rate-us screen.
 */
public interface Condition {

    boolean isSatisfied();
}
