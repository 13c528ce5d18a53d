/*
 * Defines the payloads handed to the wallet screen, one concrete Parcelable class per kind, so a
 * payload can travel in a Bundle or Intent and come back as the same subclass. Each concrete class
 * writes its fields in a fixed order, and its CREATOR reads them back in that same order. The
 * subscription classes share the id held by their abstract parent. When a payload is written as a
 * Parcelable, Parcel stores its concrete class name, and that name is how the matching CREATOR is
 * found on the way back.
 */
package payment.view;

import android.os.Parcel;
import android.os.Parcelable;

import app.schedule.DoctorScheduleSlot;

/**
 * What is being paid for on the wallet screen: a consultation with a doctor or a subscription.
 * The payment gateway picks the payment page and the status check by its kind.
 */
public abstract class PaymentPayloads implements Parcelable {

    /**
     * No subclass writes file descriptors, so the content flags stay 0.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * A consultation of a service, paid by the patient's profile, on the topic and with the doctor
     * when one was chosen.
     */
    public static final class GarvavoDoctorData extends PaymentPayloads {
        public final String serviceId;
        public final double amount;
        public final String profileId;
        public final String sessionType;
        public final String topicId;
        public final String doctorId;

        public GarvavoDoctorData(String serviceId, double amount, String profileId, String sessionType, String topicId, String doctorId) {
            this.serviceId = serviceId;
            this.amount = amount;
            this.profileId = profileId;
            this.sessionType = sessionType;
            this.topicId = topicId;
            this.doctorId = doctorId;
        }

        public String getServiceId() {
            return serviceId;
        }

        public double getAmount() {
            return amount;
        }

        public String getProfileId() {
            return profileId;
        }

        public String getSessionType() {
            return sessionType;
        }

        public String getDoctorId() {
            return doctorId;
        }

        /**
         * Writes in the same order that CREATOR reads, so adding or moving a field means changing
         * both places, or values land in the wrong fields. String fields may be null, since
         * writeString stores null and readString returns it, so a missing topicId or doctorId
         * survives the round trip.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(serviceId);
            dest.writeDouble(amount);
            dest.writeString(profileId);
            dest.writeString(sessionType);
            dest.writeString(topicId);
            dest.writeString(doctorId);
        }

        public static final Creator<GarvavoDoctorData> CREATOR = new Creator<GarvavoDoctorData>() {
            @Override
            public GarvavoDoctorData createFromParcel(Parcel in) {
                // Java evaluates arguments left to right, so the reads follow the constructor
                // order: serviceId, amount, profileId, sessionType, topicId, doctorId.
                return new GarvavoDoctorData(in.readString(), in.readDouble(), in.readString(), in.readString(), in.readString(), in.readString());
            }

            @Override
            public GarvavoDoctorData[] newArray(int size) {
                return new GarvavoDoctorData[size];
            }
        };
    }

    /**
     * An appointment with a platform doctor: the contract draft, the chosen slot and the payment
     * method it is paid with.
     */
    public static final class PlatformDoctorData extends PaymentPayloads {
        public final String contractId;
        public final DoctorScheduleSlot slot;
        public final String paymentMethodId;

        public PlatformDoctorData(String contractId, DoctorScheduleSlot slot, String paymentMethodId) {
            this.contractId = contractId;
            this.slot = slot;
            this.paymentMethodId = paymentMethodId;
        }

        public String getContractId() {
            return contractId;
        }

        public DoctorScheduleSlot getSlot() {
            return slot;
        }

        public String getPaymentMethodId() {
            return paymentMethodId;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(contractId);
            // writeParcelable stores the slot's class name and then its own fields, or a null
            // marker when slot is null.
            dest.writeParcelable(slot, flags);
            dest.writeString(paymentMethodId);
        }

        public static final Creator<PlatformDoctorData> CREATOR = new Creator<PlatformDoctorData>() {
            @Override
            public PlatformDoctorData createFromParcel(Parcel in) {
                // The class loader of DoctorScheduleSlot is needed to resolve the stored class
                // name, and a null slot reads back as null.
                return new PlatformDoctorData(in.readString(), in.readParcelable(DoctorScheduleSlot.class.getClassLoader()), in.readString());
            }

            @Override
            public PlatformDoctorData[] newArray(int size) {
                return new PlatformDoctorData[size];
            }
        };
    }

    /**
     * A subscription, by its id.
     */
    public abstract static class SubscriptionData extends PaymentPayloads {
        public final String subscriptionId;

        /**
         * Package-private, so only the subclasses below extend it. Being abstract, it has no
         * CREATOR of its own, and each concrete subclass writes subscriptionId itself.
         */
        SubscriptionData(String subscriptionId) {
            this.subscriptionId = subscriptionId;
        }

        public String getSubscriptionId() {
            return subscriptionId;
        }

        /**
         * Buying a subscription; autoRenew tells whether it renews itself.
         */
        public static final class SubscriptionPurchaseData extends SubscriptionData {
            public final boolean autoRenew;

            public SubscriptionPurchaseData(String subscriptionId, boolean autoRenew) {
                super(subscriptionId);
                this.autoRenew = autoRenew;
            }

            public boolean getAutoRenew() {
                return autoRenew;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(subscriptionId);
                // The boolean is stored as an int, 1 for true and 0 for false, and the reader
                // turns any non-zero int back into true.
                dest.writeInt(autoRenew ? 1 : 0);
            }

            public static final Creator<SubscriptionPurchaseData> CREATOR = new Creator<SubscriptionPurchaseData>() {
                @Override
                public SubscriptionPurchaseData createFromParcel(Parcel in) {
                    return new SubscriptionPurchaseData(in.readString(), in.readInt() != 0);
                }

                @Override
                public SubscriptionPurchaseData[] newArray(int size) {
                    return new SubscriptionPurchaseData[size];
                }
            };
        }

        /**
         * Paying again for a subscription whose renewal was stopped.
         */
        public static final class SubscriptionResumeData extends SubscriptionData {

            public SubscriptionResumeData(String subscriptionId) {
                super(subscriptionId);
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Only the id is written, matching the single readString in CREATOR.
                dest.writeString(subscriptionId);
            }

            public static final Creator<SubscriptionResumeData> CREATOR = new Creator<SubscriptionResumeData>() {
                @Override
                public SubscriptionResumeData createFromParcel(Parcel in) {
                    return new SubscriptionResumeData(in.readString());
                }

                @Override
                public SubscriptionResumeData[] newArray(int size) {
                    return new SubscriptionResumeData[size];
                }
            };
        }
    }
}
