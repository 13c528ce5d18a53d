/*
 * Gson model for an offer's attributes: badge and banner data, last message text and timestamp,
 * nested OfferMessages and Schedule, a payment flag and a price.
 */
package app.schedule.json;

import java.util.Collections;
import java.util.Map;

import com.google.gson.annotations.SerializedName;

public class OfferAttributes {

    @SerializedName("badge_text")
    private String badgeText;

    /**
     * Banner background as string pairs; getBannerBackground swaps a missing map for an immutable
     * empty map.
     */
    @SerializedName("banner_background")
    private Map<String, String> bannerBackground;

    @SerializedName("banner_logo")
    private String bannerLogo;

    @SerializedName("last_message_text")
    private String lastMessageText;

    /**
     * Primitive fields (this timestamp, the payment flag and the price) read 0, false and 0.0f
     * when their keys are absent, since primitives cannot hold null.
     */
    @SerializedName("last_message_timestamp")
    private long lastMessageTimestamp;

    @SerializedName("messages")
    private OfferMessages messages;

    @SerializedName("payment_method_required")
    private boolean paymentMethodRequired;

    @SerializedName("price")
    private float price;

    @SerializedName("schedule")
    private Schedule schedule;

    public String getBadgeText() {
        return badgeText;
    }

    public Map<String, String> getBannerBackground() {
        return bannerBackground == null ? Collections.emptyMap() : bannerBackground;
    }

    public String getBannerLogo() {
        return bannerLogo;
    }

    public String getLastMessageText() {
        return lastMessageText;
    }

    public long getLastMessageTimestamp() {
        return lastMessageTimestamp;
    }

    /**
     * Messages and schedule are not defaulted and may be null.
     */
    public OfferMessages getMessages() {
        return messages;
    }

    public float getPrice() {
        return price;
    }

    public Schedule getSchedule() {
        return schedule;
    }

    public boolean isPaymentMethodRequired() { return paymentMethodRequired; }
}
