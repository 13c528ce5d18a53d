package app.schedule.json;

import java.util.Collections;
import java.util.Map;

import json.JsonField;

/**
 * Offer attributes. Only the banner map getter has a non-null fallback.
 */
public class OfferAttributes {

    @JsonField("badge_text")
    private String badgeText;

    @JsonField("banner_background")
    private Map<String, String> bannerBackground;

    @JsonField("banner_logo")
    private String bannerLogo;

    @JsonField("last_message_text")
    private String lastMessageText;

    /**
     * Primitive, so it is never null and reads 0 when never set.
     */
    @JsonField("last_message_timestamp")
    private long lastMessageTimestamp;

    @JsonField("messages")
    private OfferMessages messages;

    @JsonField("payment_method_required")
    private boolean paymentMethodRequired;

    /**
     * Held as a float, so prices with many decimal places may not be exact.
     */
    @JsonField("price")
    private float price;

    @JsonField("schedule")
    private Schedule schedule;

    public String getBadgeText() {
        return badgeText;
    }

    public Map<String, String> getBannerBackground() {
        // Never returns null. A missing map comes back as an immutable empty map, which cannot be
        // written to.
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

    public OfferMessages getMessages() {
        return messages;
    }

    public float getPrice() {
        return price;
    }

    public Schedule getSchedule() {
        return schedule;
    }

    /**
     * Primitive, so it reads false when never set.
     */
    public boolean isPaymentMethodRequired() { return paymentMethodRequired; }
}
