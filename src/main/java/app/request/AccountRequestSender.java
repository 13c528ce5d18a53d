package app.request;

import io.reactivex.Observable;

import app.doctor.model.DoctorInfo;

/**
 * Sends a doctor request on behalf of the account and emits the doctor as the backend returns it.
 */
public interface AccountRequestSender {

    Observable<DoctorInfo> send(DoctorInfo doctor);
}
