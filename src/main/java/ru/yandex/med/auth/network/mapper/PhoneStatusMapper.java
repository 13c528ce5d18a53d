package ru.yandex.med.auth.network.mapper;

import model.ProfileObserver;
import qg.VerificationResult;

/**
 * The answer to a code check: its status for the phone and track id that were checked.
 */
public class PhoneStatusMapper {

    public ProfileObserver map(VerificationResult result, String phone, String trackId) {
        ProfileObserver observer = new ProfileObserver();
        observer.phone = phone;
        observer.verificationId = trackId;
        observer.status = result.getStatus();
        return observer;
    }
}
