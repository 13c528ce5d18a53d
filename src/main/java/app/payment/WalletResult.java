package app.payment;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * How the wallet (payment) screen ended: paid or succeeded with an order id, skipped, resumed,
 * cancelled by the user, or cancelled by an error.
 */
public abstract class WalletResult implements Parcelable {

    /** The wallet was closed because of an error, not by the user. */
    public static final WalletResult WalletCancelError = CancelError.INSTANCE;

    private static final int SUCCESS = 0;
    private static final int PAID = 1;
    private static final int SKIPPED = 2;
    private static final int RESUME = 3;
    private static final int CANCELLED = 4;
    private static final int CANCEL_ERROR = 5;

    public static final Creator<WalletResult> CREATOR = new Creator<WalletResult>() {
        @Override
        public WalletResult createFromParcel(Parcel in) {
            switch (in.readInt()) {
                case SUCCESS:
                    return new Success(in.readString());
                case PAID:
                    return new Paid(in.readString());
                case SKIPPED:
                    return Skipped.INSTANCE;
                case RESUME:
                    return Resume.INSTANCE;
                case CANCELLED:
                    return Cancelled.INSTANCE;
                default:
                    return CancelError.INSTANCE;
            }
        }

        @Override
        public WalletResult[] newArray(int size) {
            return new WalletResult[size];
        }
    };

    private final int kind;
    final String orderId;

    WalletResult(int kind, String orderId) {
        this.kind = kind;
        this.orderId = orderId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(kind);
        if (kind == SUCCESS || kind == PAID) {
            dest.writeString(orderId);
        }
    }

    /**
     * The payment page reported success; orderId is its payload, or after a status check the paid
     * consultation's session id (null for other purchases).
     */
    public static final class Success extends WalletResult {
        public Success(String orderId) {
            super(SUCCESS, orderId);
        }

        public String getOrderId() {
            return orderId;
        }
    }

    public static final class Paid extends WalletResult {
        public Paid(String orderId) {
            super(PAID, orderId);
        }

        public String getOrderId() {
            return orderId;
        }
    }

    /** No payment was needed. */
    public static final class Skipped extends WalletResult {
        public static final Skipped INSTANCE = new Skipped();

        private Skipped() {
            super(SKIPPED, null);
        }
    }

    public static final class Resume extends WalletResult {
        public static final Resume INSTANCE = new Resume();

        private Resume() {
            super(RESUME, null);
        }
    }

    public static final class Cancelled extends WalletResult {
        public static final Cancelled INSTANCE = new Cancelled();

        private Cancelled() {
            super(CANCELLED, null);
        }
    }

    public static final class CancelError extends WalletResult {
        public static final CancelError INSTANCE = new CancelError();

        private CancelError() {
            super(CANCEL_ERROR, null);
        }
    }
}
