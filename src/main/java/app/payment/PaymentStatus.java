/*
 * Models payment status as a sealed interface with two stateless variants, Paid and NotPaid, each
 * exposing a shared INSTANCE. Equality goes by type, so any two objects of the same variant are
 * equal. Each variant returns a fixed hash code and its own name from toString.
 */
package app.payment;

sealed public interface PaymentStatus {

    final class Paid implements PaymentStatus {
        public static final Paid INSTANCE = new Paid();

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // Any Paid object, not only INSTANCE, equals this one.
            if (!(o instanceof Paid)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return 867698328;
        }

        @Override
        public String toString() {
            return "Paid";
        }
    }

    final class NotPaid implements PaymentStatus {
        public static final NotPaid INSTANCE = new NotPaid();

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof NotPaid)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return 1123162355;
        }

        @Override
        public String toString() {
            return "NotPaid";
        }
    }

}
