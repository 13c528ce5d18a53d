/*
 * Attributes of one service option parsed by Gson: caption, price, position, active and payment
 * flags, rules, schedule availability, a ServiceView and a list of AnnotatedPrice2 entries. Most
 * getters return the raw value, which is null when the key is missing. getPosition and
 * isPaymentMethodRequired instead convert to primitives with a default, so callers of those two
 * never see null.
 */
package app.services.model;

import app.api.model.NoticeAttributes;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import ru.yandex.garvavo.implementation.network.entity.services.GarvavoServicesResponseRules;

public class ServiceOption {
    @SerializedName("annotated_price_list")
    private List<AnnotatedPrice2> annotatedPriceList;
    @SerializedName("caption")
    private String caption;
    @SerializedName("is_active")
    private Boolean isActive;
    @SerializedName("payment_method_required")
    private Boolean paymentMethodRequired;
    @SerializedName("position")
    private Integer position;
    @SerializedName("price")
    private Double price;
    @SerializedName("rules")
    private GarvavoServicesResponseRules rules;
    @SerializedName("schedule_availability")
    private NoticeAttributes scheduleAvailability;
    @SerializedName("view")
    private ServiceView view;

    public List<AnnotatedPrice2> getAnnotatedPriceList() {
        return annotatedPriceList;
    }

    public String getCaption() {
        return caption;
    }

    /**
     * Unboxes with a default: a missing position yields 0 instead of throwing NullPointerException
     * on auto-unboxing.
     */
    public int getPosition() {
        return this.position == null ? 0 : this.position;
    }

    public Double getPrice() {
        return price;
    }

    public GarvavoServicesResponseRules getRules() {
        return rules;
    }

    public NoticeAttributes getScheduleAvailability() {
        return scheduleAvailability;
    }

    public ServiceView getView() {
        return view;
    }

    /**
     * Null counts as false, so an absent key means no payment method is required.
     */
    public boolean isPaymentMethodRequired() {
        return paymentMethodRequired != null && paymentMethodRequired;
    }
}
