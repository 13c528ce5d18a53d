/*
 * Stand-in for the AppMetrica analytics SDK's revenue report (io.appmetrica.analytics.Revenue),
 * which is not rebuilt here: it holds the price in micros, currency, product id and payload that
 * the wizard reports after a paid consultation; AppMetrica.reportRevenue drops it.
 */
package io.appmetrica.analytics;

import java.util.Currency;

public final class Revenue {

    public final long priceMicros;
    public final Currency currency;
    public final String productID;
    public final String payload;

    private Revenue(Builder builder) {
        this.priceMicros = builder.priceMicros;
        this.currency = builder.currency;
        this.productID = builder.productID;
        this.payload = builder.payload;
    }

    public static Builder newBuilder(long priceMicros, Currency currency) {
        return new Builder(priceMicros, currency);
    }

    public static final class Builder {
        private final long priceMicros;
        private final Currency currency;
        private String productID;
        private String payload;

        Builder(long priceMicros, Currency currency) {
            this.priceMicros = priceMicros;
            this.currency = currency;
        }

        public Builder withProductID(String productID) {
            this.productID = productID;
            return this;
        }

        public Builder withPayload(String payload) {
            this.payload = payload;
            return this;
        }

        public Revenue build() {
            return new Revenue(this);
        }
    }
}
