/*
 * map() checks the answer and takes its first data entry. It then builds the notification with
 * toNotification and the referral extras with toReferral, and wraps both into one envelope. The
 * mapper holds no fields, so one instance can map any number of answers.
 */
package ru.yandex.med.promotions.implementation.mapper;

import java.util.ArrayList;
import java.util.List;

import app.inbox.model.NotificationEnvelope;
import app.inbox.model.NotificationPayload;
import app.model.promo.IncludedAttributes;
import app.model.promo.IncludedResource;
import app.model.promo.JsonApiResponse;
import app.model.promo.PromoCode;
import app.model.promo.PromoView;
import app.model.promo.ResourceObject;
import app.parcel.model.ServiceCatalog;
import app.parcel.model.ServiceRef;
import mapping.Mapper;

/**
 * The promotions answer (PromotionsApi.getPromotions) as the promo code screen's envelope: the
 * first promo code as the notification, bound like PromotionMapper's (code = type, brand logo =
 * action URL, colours = label/footer/header, bullets = tags), and its referral share (the included
 * resource its referral_share relationship names) as the extras: code, share link (name), share
 * text (subtitle), title and description. No promo code gives null.
 */
public class PromotionMapper2 implements Mapper<JsonApiResponse, NotificationEnvelope> {

    @Override
    public NotificationEnvelope map(final JsonApiResponse response) {
        // A null answer, null data or empty data gives null. Data entries after the first one are
        // ignored.
        if (response == null || response.getData() == null || response.getData().isEmpty()) {
            return null;
        }
        final ResourceObject resource = response.getData().get(0);
        final PromoCode promoCode = resource.getAttributes();
        // An entry without attributes gives null, not an envelope with an empty notification.
        if (promoCode == null) {
            return null;
        }
        return new NotificationEnvelope(toNotification(resource, promoCode), toReferral(response, resource, promoCode));
    }

    public final NotificationPayload toNotification(final ResourceObject resource, final PromoCode promoCode) {
        final NotificationPayload payload = new NotificationPayload();
        // Falls back to the resource id when the code is missing; for example, code null and id
        // "42" give type "42".
        payload.setType(promoCode.getCode() != null ? promoCode.getCode() : resource.getId());
        payload.setMessage(promoCode.getValue());
        // The read flag carries whether the promo code is active.
        payload.setRead(promoCode.getIsActive());
        payload.setExtraInfo(promoCode.getChannel());
        payload.setTrackingId(promoCode.getCampaignId());
        final PromoView view = promoCode.getView();
        // Without a view, the deep link, icon, image, action URL, colours, title and tags are
        // never set on the payload.
        if (view != null) {
            payload.setDeepLink(view.getTitle());
            payload.setIcon(view.getSubtitle());
            payload.setImageUrl(view.getBrandName());
            payload.setActionUrl(view.getBrandLogo());
            payload.setLabel(view.getColorTopLeft());
            payload.setFooter(view.getColorBottomRight());
            payload.setHeader(view.getColorFont());
            payload.setTitle(view.getDescription());
            payload.setTags(view.getBullets());
        }
        return payload;
    }

    /**
     * Null when the promo code names no referral share or the answer does not include it.
     */
    public final ServiceCatalog toReferral(final JsonApiResponse response, final ResourceObject resource, final PromoCode promoCode) {
        // Each link of the relationship chain is checked before it is used. A null code also gives
        // null here, even though toNotification still builds a notification from the resource id.
        if (resource.getRelationships() == null || resource.getRelationships().getReferralCampaign() == null
                || resource.getRelationships().getReferralCampaign().getData() == null
                || response.getIncluded() == null || promoCode.getCode() == null) {
            return null;
        }
        // A null share id never matches, because equals(null) is false, so the loop finds nothing
        // and the method returns null.
        final String shareId = resource.getRelationships().getReferralCampaign().getData().getId();
        for (final IncludedResource included : response.getIncluded()) {
            // The first included resource whose id equals the share id and that has attributes
            // wins; later matches are never looked at.
            if (included.getId() == null || !included.getId().equals(shareId) || included.getAttributes() == null) {
                continue;
            }
            final IncludedAttributes attributes = included.getAttributes();
            // The services list is always new and empty.
            final List<ServiceRef> activeReferrals = new ArrayList<>();
            return new ServiceCatalog.Builder()
                    .setCode(promoCode.getCode())
                    .setName(promoCode.getShareUrl() != null ? promoCode.getShareUrl() : "")
                    .setTitle(attributes.getTitle())
                    .setDescription(attributes.getDescription())
                    .setSubtitle(attributes.getConditions() != null ? attributes.getConditions().getShareText() : null)
                    .setServices(activeReferrals)
                    .build();
        }
        // Reached when no included resource matched the share id.
        return null;
    }
}
