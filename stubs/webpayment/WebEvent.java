/*
 * Stand-in for the card processor's web payment page: what the page reports when it ends.
 * The stand-in page never reports a payment by itself (see PaymentWebController).
 */
package webpayment;

public abstract class WebEvent {

    public static final class Succeeded extends WebEvent {
        private final String payload;

        public Succeeded(String payload) {
            this.payload = payload;
        }

        public String getPayload() {
            return payload;
        }
    }

    public static final class Cancelled extends WebEvent {
    }

    public static final class Failed extends WebEvent {
    }
}
