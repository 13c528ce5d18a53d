package ru.yandex.med.auth.network.mapper;

import model.ProfileObserver;
import qg.VerificationResult;

/**
 * The answer to a code request: the number in E.164, the track id the code is checked against,
 * the status and the time (epoch seconds) before which no new code is sent.
 */
public class PhoneVerifyMapper {

    public ProfileObserver map(VerificationResult result) {
        ProfileObserver observer = new ProfileObserver();
        observer.phone = result.getItem() != null ? result.getItem().getE164() : null;
        observer.verificationId = result.getTrackId();
        observer.status = result.getStatus();
        observer.retryAtSeconds = result.getDenyResendUntil();
        return observer;
    }
}
