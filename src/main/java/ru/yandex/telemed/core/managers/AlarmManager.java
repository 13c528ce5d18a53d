/*
 * Contract for alert output: sound, vibration, and repeating alarms each return a handle, and
 * cancelAll ends them when DoctorEnteredInteractor is disposed.
 */
package ru.yandex.telemed.core.managers;

public interface AlarmManager {
    enum Sound {
        DoctorEntered, Call,
    }

    interface AlarmHandle {

    }

    boolean isSoundEnabled();

    AlarmHandle playSound(Sound sound);

    AlarmHandle startVibration();

    AlarmHandle startRepeating();

    void cancelAll();
}
