/*
 * Payment method marker type with a nested Payture singleton. Its equals accepts any Payture
 * instance and its hashCode is a fixed constant, so the two stay consistent.
 */
package payment;

public interface PaymentMethod {
    final class Payture implements PaymentMethod {
        public static final Payture INSTANCE = new Payture();

        @Override

        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Payture)) return false;

            return true;
        }

        @Override
        public int hashCode() {
            return 762418567;
        }

        @Override
        public String toString() {
            return "Payture";
        }
    }
}
