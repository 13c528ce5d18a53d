/*
 * Tracking event that stores a doctor type, a type, a promo code and a price, and reports them as
 * four parameters. hasPrice decides whether the price itself or a placeholder is sent.
 */
package app.analytics.garvavo;

import androidx.annotation.NonNull;

import androidx.collection.ArrayMap;

import app.tracking2.TrackingEvent;

import java.util.Map;

public class WizardContinueEvent extends TrackingEvent
{
    public final String doctorType;
    public final String type;
    public final String promoCode;
    public final Double price;
    /**
     * Kept apart from price because price is annotated non-null. This flag, not a null price,
     * marks "no price".
     */
    public final boolean hasPrice;

    public WizardContinueEvent( String doctorType, String type, String promoCode,
            @NonNull Double price, boolean hasPrice )
    {
        super( "Wizard continue" );
        this.doctorType = doctorType;
        this.type = type;
        this.promoCode = promoCode;
        this.price = price;
        this.hasPrice = hasPrice;
    }

    @Override
    public Map<String, Object> getParams()
    {
        Map result = new ArrayMap<>();
        result.put( "Doctor type", doctorType );
        result.put( "Type", type );
        result.put( "Promocode", promoCode );
        // With hasPrice false the literal string "Null" replaces the number, so a stored 0.0 is
        // sent as "Null" rather than as 0.0.
        result.put( "Price", hasPrice ? price : "Null" );
        return result;
    }
}
