/*
 * Converts between the subscription network models and the app's own entities. The to*Request
 * methods build bodies for SubscriptionApi's cancel, purchase and resume calls, and the map*
 * methods turn its responses into entities. Subscriptions, singly or in lists, go through
 * mapSubscriptionItem, which resolves each view reference against the response's included
 * resources via mapViewActions and collectViewActions to build cards; cancellation screens become
 * a SubscriptionSection whose items come from mapPromotionItems. Status and button action strings
 * are looked up in two static tables, and the mapper keeps no instance state, so one instance can
 * serve every call.
 */
package ru.yandex.med.promotions.implementation.mapper;

import android.text.TextUtils;

import app.cancelation.model.CancelationAttributes;
import app.cancelation.model.CancelationResponse;
import app.cancelation.model.CancelWarningResource;
import app.cancelation.model.LastPopupResource;
import app.cancelation.model.ReasonResource;
import app.cancelation.model.ReasonsList;
import app.cancelation.model.ReasonsQuestionResource;

import app.offer.json.BannerInfo;
import app.offer.json.IncludedResource;
import app.offer.json.Resource;
import app.offer.json.ResourceAttributes;
import app.offer.json.ResourceReference;
import app.offer.json.ResourceListResponse;
import app.offer.json.ResourceResponse;

import api.promo.BannerAttributes;
import api.promo.ResourceItem;
import api.promo.ResourceList;

import app.subscription3.SectionItem;
import app.subscription3.SubscriptionCard;
import app.subscription3.SubscriptionDetails;
import app.subscription3.SubscriptionSection;

import subscription2.SubscriptionActivationAttributes;
import subscription2.SubscriptionActivationData;
import subscription2.SubscriptionActivationRequest;

import billing.activation.ActivationAttributes;
import billing.activation.ActivationPayload;
import billing.activation.ActivationRequest;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import garvavo.order.model.JsonApiResponse;
import garvavo.order.model.OrderAttributes;
import garvavo.order.model.ResourceObject;

import ru.yandex.med.promotions.core.entity.subscription.SubscriptionActivation;
import ru.yandex.med.promotions.core.entity.subscription.SubscriptionViewActionParams;

public class SubscriptionsMapper {
    /**
     * Case-sensitive lookup from server status strings to Status, read-only once the class is
     * initialised. Example: "active" gives ACTIVE, while "Active" or an unknown string is absent,
     * and both mapSubscriptionActivation and mapSubscriptionItem then set the status to null.
     */
    public static final Map<String, SubscriptionActivation.Status> STATUS_BY_NAME = Collections.unmodifiableMap(
            new HashMap<String, SubscriptionActivation.Status>() {
                {
                    put("none", SubscriptionActivation.Status.NONE);
                    put("new", SubscriptionActivation.Status.NEW);
                    put("pending", SubscriptionActivation.Status.PENDING);
                    put("active", SubscriptionActivation.Status.ACTIVE);
                    put("aborted", SubscriptionActivation.Status.ABORTED);
                    put("expired", SubscriptionActivation.Status.EXPIRED);
                    put("cancelled", SubscriptionActivation.Status.CANCELLED);
                    put("stopped", SubscriptionActivation.Status.STOPPED);
                    put("suspended", SubscriptionActivation.Status.SUSPENDED);
                }
            }
    );

    /**
     * Only these three button action strings produce an action; collectViewActions still builds
     * the card for any other string but leaves its action unset.
     */
    public static final Map<String, SubscriptionViewActionParams.ActionType> ACTION_TYPE_BY_NAME = Collections.unmodifiableMap(
            new HashMap<String, SubscriptionViewActionParams.ActionType>() {
                {
                    put("buy", SubscriptionViewActionParams.ActionType.BUY);
                    put("cancel_next", SubscriptionViewActionParams.ActionType.CANCEL_NEXT);
                    put("resume", SubscriptionViewActionParams.ActionType.RESUME);
                }
            }
    );

    /**
     * Body for cancelSubscriptionActivation, pairing the activation id with a reason id;
     * mapPromotionItem exposes each cancellation reason's id as its SectionItem key.
     */
    public SubscriptionActivationRequest toSubscriptionRequest(String activationId, String reasonId) {
        return new SubscriptionActivationRequest(
                new SubscriptionActivationData(activationId, new SubscriptionActivationAttributes(reasonId))
        );
    }

    /**
     * Body for purchaseSubscription: the product id and the renewable flag, nested in attributes
     * and payload wrappers.
     */
    public ActivationRequest toPurchaseRequest(String productId, boolean renewable) {
        return new ActivationRequest(
                new ActivationPayload(
                        new ActivationAttributes(productId, renewable)
                )
        );
    }

    /**
     * Fully qualified names are needed because billing.activation.ActivationRequest already owns
     * the simple name in this file; the body carries the activation id with default-constructed
     * attributes.
     */
    public app.subscription.activation.ActivationRequest toResumeRequest(String activationId) {

        final app.subscription.activation.ActivationAttributes activationAttributes = new app.subscription.activation.ActivationAttributes();
        return new app.subscription.activation.ActivationRequest(
                new app.subscription.activation.ActivationData(activationId, activationAttributes)
        );
    }


    /**
     * Builds app.subscription3.SubscriptionDetails cards, not the core entity of the same name,
     * one per popup item in response order; banner fields are copied only when attributes exist,
     * and the caption gets the related subscription id only when relationships, subscription and
     * its data are all present.
     */
    public List<SubscriptionDetails> mapSubscriptionPromos(final ResourceList response) {
        final List<SubscriptionDetails> result = new ArrayList<>();
        for (ResourceItem item : response.getData()) {
            final SubscriptionDetails.Builder builder = new SubscriptionDetails.Builder();
            builder.setHeading(item.getId());
            final BannerAttributes bannerAttributes = item.getAttributes();
            if (bannerAttributes != null) {
                builder.setCtaLabel(bannerAttributes.getTitle())
                        .setBadge(bannerAttributes.getSubtitle())
                        .setImageUrl(bannerAttributes.getColorTopLeft())
                        .setPriceText(bannerAttributes.getColorBottomRight())
                        .setLegalText(bannerAttributes.getColorFont())
                ;
            }
            if (item.getRelationships() != null && item.getRelationships().getSubscription() != null
                    && item.getRelationships().getSubscription().getData() != null) {
                builder.setCaption(item.getRelationships().getSubscription().getData().getId());
            }
            result.add(builder.build());
        }

        return Collections.unmodifiableList(result);
    }

    /**
     * Each subscription is mapped with the response's shared included list; an empty data list
     * yields an empty read-only list, and a null entry becomes a null element because
     * mapSubscriptionItem returns null for it.
     */
    public List<ru.yandex.med.promotions.core.entity.subscription.SubscriptionDetails> mapSubscriptions(final ResourceListResponse subscriptionsResponse) {
        final List<ru.yandex.med.promotions.core.entity.subscription.SubscriptionDetails> result = new ArrayList<>();
        final List<Resource> data = subscriptionsResponse.getData();
        for (Resource subscription : data) {
            result.add(mapSubscriptionItem(subscription, subscriptionsResponse.getIncluded()));
        }
        return Collections.unmodifiableList(result);
    }

    /**
     * Single-resource form of mapSubscriptions; returns null when the response has no data.
     */
    public ru.yandex.med.promotions.core.entity.subscription.SubscriptionDetails mapSubscription(final ResourceResponse subscriptionsResponse) {
        final Resource data = subscriptionsResponse.getData();
        return mapSubscriptionItem(data, subscriptionsResponse.getIncluded());
    }

    /**
     * Takes name and description from the abort reason code and title; an unknown status string
     * gives a null status.
     */
    public SubscriptionActivation mapSubscriptionActivation(final JsonApiResponse subscriptionActivationResponse) {
        ResourceObject data = subscriptionActivationResponse.getData();
        OrderAttributes attributes = data.getAttributes();
        final String status = attributes.getStatus();
        return new SubscriptionActivation.SubscriptionActivationBuilder()
                .setId(data.getId())
                .setStatus(SubscriptionsMapper.STATUS_BY_NAME.containsKey(status) ? SubscriptionsMapper.STATUS_BY_NAME.get(status) : null)
                .setName(attributes.getAbortedReasonCode())
                .setDescription(attributes.getAbortedReasonTitle())
                .build();
    }

    /**
     * Each of the three popup sections and the reason list is optional: a missing link leaves
     * those builder fields unset, and with no data at all an empty section is still built. Warning
     * title and description go to title and subtitle, the last popup's to footer and header, and
     * the reasons question's to action text and icon url.
     */
    public SubscriptionSection mapCancelationScreen(final CancelationResponse cancelationResponse) {
        final SubscriptionSection.Builder builder = new SubscriptionSection.Builder();
        if (cancelationResponse.getData() != null && cancelationResponse.getData().getAttributes() != null) {
            final CancelationAttributes attributes = cancelationResponse.getData().getAttributes();
            final CancelWarningResource cancelWarning = attributes.getCancelWarning();
            if (cancelWarning != null && cancelWarning.getData() != null && cancelWarning.getData().getAttributes() != null) {
                builder.setTitle(cancelWarning.getData().getAttributes().getTitle());
                builder.setSubtitle(cancelWarning.getData().getAttributes().getDescription());
            }
            final LastPopupResource lastPopup = attributes.getCancelLastPopup();
            if (lastPopup != null && lastPopup.getData() != null && lastPopup.getData().getAttributes() != null) {
                builder.setFooter(lastPopup.getData().getAttributes().getTitle());
                builder.setHeader(lastPopup.getData().getAttributes().getDescription());
            }
            final ReasonsQuestionResource reasonsQuestion = attributes.getCancelReasonsQuestion();
            if (reasonsQuestion != null && reasonsQuestion.getData() != null && reasonsQuestion.getData().getAttributes() != null) {
                builder.setActionText(reasonsQuestion.getData().getAttributes().getTitle());
                builder.setIconUrl(reasonsQuestion.getData().getAttributes().getDescription());
            }
            final ReasonsList reasons = attributes.getReasons();
            if (reasons != null) {
                builder.setItems(mapPromotionItems(reasons.getData()));
            }
        }
        return builder.build();
    }

    /**
     * Keeps the reason's id as the key, its title as label and its order as position; the reason's
     * attributes must be present.
     */
    public final SectionItem mapPromotionItem(ReasonResource reasonResource) {
        return new SectionItem.Builder()
                .setKey(reasonResource.getId())
                .setLabel(reasonResource.getAttributes().getTitle())
                .setPosition(reasonResource.getAttributes().getOrder())
                .build();
    }

    /**
     * Preserves the server's order of reasons and returns a read-only list of the same size.
     */
    public final List<SectionItem> mapPromotionItems(List<ReasonResource> reasons) {
        final List<SectionItem> result = new ArrayList<>(reasons.size());
        for (ReasonResource reason : reasons) {
            result.add(mapPromotionItem(reason));
        }
        return Collections.unmodifiableList(result);
    }

    /**
     * Returns null for a null item. Title comes from the offer URL attribute, description from the
     * first taxonomy only when the taxonomy list exists and is non-empty, and items from the views
     * relationship resolved against includedResources.
     */
    public final ru.yandex.med.promotions.core.entity.subscription.SubscriptionDetails mapSubscriptionItem(final Resource item, final List<IncludedResource> includedResources) {

        if (item != null) {
            final ru.yandex.med.promotions.core.entity.subscription.SubscriptionDetails.SubscriptionDetailsBuilder builder = new ru.yandex.med.promotions.core.entity.subscription.SubscriptionDetails.SubscriptionDetailsBuilder();
            builder.setId(item.getId());
            ResourceAttributes attributes = item.getAttributes();
            builder.setTitle(attributes.getOfferUrl())
                    .setStatus(SubscriptionsMapper.STATUS_BY_NAME.containsKey(attributes.getStatus()) ? SubscriptionsMapper.STATUS_BY_NAME.get(attributes.getStatus()) : null);
            if (item.getRelationships().getTaxonomies() != null && !item.getRelationships().getTaxonomies().getData().isEmpty()) {
                builder.setDescription(item.getRelationships().getTaxonomies().getData().get(0).getId());
            }

            builder.setItems(
                    mapViewActions(includedResources, item.getRelationships().getViews().getData())
            );

            return builder.build();
        } else {
            return null;
        }
    }

    /**
     * Scans every included resource and appends one card for each entry of type subscription_view
     * whose id equals actionId, so duplicate entries give several cards and no match gives none.
     * TextUtils.equals treats two nulls as equal.
     */
    public final void collectViewActions(final String actionId, final List<SubscriptionCard> items, List<IncludedResource> includedResources) {
        for (IncludedResource resource : includedResources) {
            if ("subscription_view".equals(resource.getType())) {
                if (TextUtils.equals(actionId, resource.getId())) {
                    final BannerInfo value = resource.getAttributes();
                    SubscriptionCard.Builder item = new SubscriptionCard.Builder();
                    item
                            .setId(actionId)
                            .setTitle(value.getBrandLogoUrl())
                            .setSubtitle(value.getBrandName())
                            .setTags(value.getBullets())
                            .setDiscountLabel(value.getColorBottomRight())
                            .setPriceLabel(value.getColorTopLeft())
                            .setBadge(value.getColorFont())
                            .setNote(value.getDescription())
                            .setLegalNote(value.getTitle());
                    // The action is attached only when a button exists and its action string is in
                    // ACTION_TYPE_BY_NAME; Boolean.TRUE.equals turns a null recurrent or active
                    // flag into false, and the params title carries the activation id.
                    if (value.getButton() != null) {
                        if (SubscriptionsMapper.ACTION_TYPE_BY_NAME.containsKey(value.getButton().getAction())) {
                            item.setAction(new SubscriptionViewActionParams.SubscriptionViewActionParamsBuilder()
                                            .setActionType(SubscriptionsMapper.ACTION_TYPE_BY_NAME.get(value.getButton().getAction()))
                                            .setTitle(value.getButton().getActionParams().getSubscriptionActivationId())
                                            .setRenewable(Boolean.TRUE.equals(value.getButton().getActionParams().getSubscriptionActivationIsRecurrent()))
                                            .setActive(Boolean.TRUE.equals(value.getButton().getIsSubscriptionActive()))
                                            .setButtonText(value.getButton().getTitle())
                                            .setSubtitle(value.getButton().getSubtitle())
                                            .build()

                            );

                        }
                    }
                    items.add(item.build());
                }
            }
        }

    }

    /**
     * Cards follow the order of the references, and within one reference the order of the included
     * list; the work is references times included resources, so 3 references and 4 included
     * entries make 12 comparisons.
     */
    public final List<SubscriptionCard> mapViewActions(final List<IncludedResource> includedResources, final List<ResourceReference> actions) {
        final ArrayList<SubscriptionCard> items = new ArrayList<>();
        for (ResourceReference action : actions) {
            collectViewActions(action.getId(), items, includedResources);
        }

        return Collections.unmodifiableList(items);
    }

}
