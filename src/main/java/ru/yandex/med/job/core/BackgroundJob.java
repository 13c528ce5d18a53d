/*
 * Serializable unit of background work that carries its scheduling parameters and runs its work
 * through run().
 */
package ru.yandex.med.job.core;

import androidx.annotation.NonNull;

import java.io.Serializable;

public interface BackgroundJob extends Serializable {

    @NonNull
    BackgroundJobParams getParams();

    void run();
}
