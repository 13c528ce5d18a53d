/*
 * Contract for one verification request. It reports identifiers (flow, room, other user and
 * device), the supported methods on each side and boolean state flags. It also offers actions that
 * accept, cancel, scan a QR code, or start QR or SAS verification. accept and cancel return an
 * OutgoingVerificationRequest, and setChangesListener registers a VerificationRequestListener.
 */
package org.matrix.rustcomponents.sdk.crypto;

import java.util.List;

public interface VerificationRequestInterface {
    Companion COMPANION = Companion.INSTANCE;

    OutgoingVerificationRequest accept(List<String> list);

    OutgoingVerificationRequest cancel();

    CancelInfo cancelInfo();

    String flowId();

    boolean isCancelled();

    boolean isDone();

    boolean isPassive();

    boolean isReady();

    String otherDeviceId();

    String otherUserId();

    List<String> ourSupportedMethods();

    String roomId();

    ScanResult scanQrCode(String str);

    void setChangesListener(VerificationRequestListener verificationRequestListener);

    QrCode startQrVerification();

    StartSasResult startSasVerification();

    VerificationRequestState state();

    List<String> theirSupportedMethods();

    boolean weStarted();

    public static final class Companion {
        static final Companion INSTANCE = new Companion();

        private Companion() {
        }
    }
}
