/*
 * Converts a PriceInfo into a ProfileData through the ProfileData builder. It copies ten price
 * fields under matching names: id, title, description, type, status, price, discount, final price,
 * currency and duration. A null input gives null.
 */
package ru.yandex.med.implementation.mappers.platform;

import app.model.media.ProfileData;
import ru.yandex.med.implementation.mappers.Mapper;
import session2.PriceInfo;

public final class ProfileMapper extends Mapper<PriceInfo, ProfileData> {

    public ProfileData map(final PriceInfo from) {
        // The final price is copied as given. It is not recomputed here from price and discount.
        return from == null ? null :
                new ProfileData.ProfileDataBuilder()
                        .setDiscount(from.getDiscount())
                        .setDuration(from.getDuration())
                        .setStatus(from.getStatus())
                        .setCurrency(from.getCurrency())
                        .setTitle(from.getTitle())
                        .setDescription(from.getDescription())
                        .setPrice(from.getPrice())
                        .setType(from.getType())
                        .setFinalPrice(from.getFinalPrice())
                        .setId(from.getId())
                        .build();
    }
}
