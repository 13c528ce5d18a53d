/*
 * Turns a promotion response item into a NotificationPayload, copying attribute fields into
 * payload fields one by one, or returns null when the item has no data or no id. View fields are
 * copied only when the promotion carries a view, so without one those payload fields keep whatever
 * NotificationPayload starts with.
 */
package ru.yandex.med.promotions.implementation.mapper;

import app.inbox.model.NotificationPayload;
import app.offers.PromoData;
import app.offers.PromoItem;
import app.offers.PromoView;
import app.promo.dates.PromoDates;

import mapping.Mapper;

public class PromotionMapper implements Mapper<PromoItem, NotificationPayload> {

    private static final String DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ssZZZZZ";


    @Override
    public NotificationPayload map(final PromoItem promo) {

        final PromoData promoData = promo.getData();
        // Callers must expect null: a missing data block or id yields no payload rather than an
        // empty one.
        if (promoData == null || promoData.getId() == null) {
            return null;
        }
        final NotificationPayload notificationPayload = new NotificationPayload();
        notificationPayload.setType(promoData.getAttributes().getValue());
        notificationPayload.setMessage(promoData.getAttributes().getValue());
        // The activation time string is parsed by PromoDates with DATE_FORMAT, and the result
        // becomes the payload timestamp.
        notificationPayload.setTimestamp(PromoDates.parseDate(promoData.getAttributes().getActivationTime(), DATE_FORMAT));
        // The payload's read flag takes the promotion's active flag as is.
        notificationPayload.setRead(promoData.getAttributes().getActive());
        notificationPayload.setExtraInfo(promoData.getAttributes().getChannel());
        notificationPayload.setTrackingId(promoData.getAttributes().getCampaignId());
        PromoView promoView = promoData.getAttributes().getView();
        if (promoView != null) {
            notificationPayload.setDeepLink(promoView.getTitle());
            notificationPayload.setIcon(promoView.getSubtitle());
            notificationPayload.setImageUrl(promoView.getBrandName());
            notificationPayload.setActionUrl(promoView.getBrandLogo());
            notificationPayload.setLabel(promoView.getColorTopLeft());
            notificationPayload.setFooter(promoView.getColorBottomRight());
            notificationPayload.setHeader(promoView.getColorFont());
            notificationPayload.setTitle(promoView.getDescription());
            notificationPayload.setTags(promoView.getBullets());
        }
        return notificationPayload;

    }
}
