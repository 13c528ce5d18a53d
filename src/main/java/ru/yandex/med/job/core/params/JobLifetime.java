/*
 * Declares the two job lifetime values, UNTIL_NEXT_BOOT and FOREVER, as an enum.
 */
package ru.yandex.med.job.core.params;

public enum JobLifetime {
    UNTIL_NEXT_BOOT,

    FOREVER
}
