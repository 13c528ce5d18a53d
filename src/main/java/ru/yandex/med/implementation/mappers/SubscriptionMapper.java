/*
 * Converts subscription data from the promotions core entities into the app's entity and parcel
 * models. mapSubscriptions hands each subscription to mapSubscription, which maps each of its
 * cards through mapParams, which in turn maps the card's action through mapViewActionParams.
 * Separately, mapInfo maps a SubscriptionSection and passes its items through mapItems and
 * mapItem. Status and action-type enums are translated through two static lookup tables shared by
 * all instances, and no instance state is kept.
 */
package ru.yandex.med.implementation.mappers;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.models.parcel.OrderInfo;
import app.models.parcel.OrderItem;
import app.models.parcel.SubscriptionDetails;
import app.subscription3.SectionItem;
import app.subscription3.SubscriptionCard;
import app.subscription3.SubscriptionSection;

import ru.yandex.med.promotions.core.entity.subscription.SubscriptionActivation;
import ru.yandex.med.promotions.core.entity.subscription.SubscriptionViewActionParams;

public class SubscriptionMapper {

    /**
     * Pairs each of the nine core statuses with the entity status of the same name. A status
     * absent from the table makes Map.get return null, so the mapped status becomes null rather
     * than an error. The double-brace initializer builds an anonymous HashMap subclass, which is
     * then wrapped read-only.
     */
    public final static Map<SubscriptionActivation.Status, ru.yandex.med.entity.subscription.SubscriptionActivation.Status> statusMap =
            Collections.unmodifiableMap(new HashMap<SubscriptionActivation.Status, ru.yandex.med.entity.subscription.SubscriptionActivation.Status>() {{
                put(SubscriptionActivation.Status.NONE, ru.yandex.med.entity.subscription.SubscriptionActivation.Status.NONE);
                put(SubscriptionActivation.Status.NEW, ru.yandex.med.entity.subscription.SubscriptionActivation.Status.NEW);
                put(SubscriptionActivation.Status.PENDING, ru.yandex.med.entity.subscription.SubscriptionActivation.Status.PENDING);
                put(SubscriptionActivation.Status.ACTIVE, ru.yandex.med.entity.subscription.SubscriptionActivation.Status.ACTIVE);
                put(SubscriptionActivation.Status.ABORTED, ru.yandex.med.entity.subscription.SubscriptionActivation.Status.ABORTED);
                put(SubscriptionActivation.Status.EXPIRED, ru.yandex.med.entity.subscription.SubscriptionActivation.Status.EXPIRED);
                put(SubscriptionActivation.Status.CANCELLED, ru.yandex.med.entity.subscription.SubscriptionActivation.Status.CANCELLED);
                put(SubscriptionActivation.Status.STOPPED, ru.yandex.med.entity.subscription.SubscriptionActivation.Status.STOPPED);
                put(SubscriptionActivation.Status.SUSPENDED, ru.yandex.med.entity.subscription.SubscriptionActivation.Status.SUSPENDED);
            }});

    /**
     * Only BUY, CANCEL_NEXT and RESUME are paired, so any other action type, or a null one, maps
     * to null in mapViewActionParams.
     */
    public final static Map<SubscriptionViewActionParams.ActionType, ru.yandex.med.entity.subscription.SubscriptionViewActionParams.ActionType> actionTypeMap =
            Collections.unmodifiableMap(new HashMap<SubscriptionViewActionParams.ActionType, ru.yandex.med.entity.subscription.SubscriptionViewActionParams.ActionType>() {{
                put(SubscriptionViewActionParams.ActionType.BUY, ru.yandex.med.entity.subscription.SubscriptionViewActionParams.ActionType.BUY);
                put(SubscriptionViewActionParams.ActionType.CANCEL_NEXT, ru.yandex.med.entity.subscription.SubscriptionViewActionParams.ActionType.CANCEL_NEXT);
                put(SubscriptionViewActionParams.ActionType.RESUME, ru.yandex.med.entity.subscription.SubscriptionViewActionParams.ActionType.RESUME);
            }});

    /**
     * Maps each subscription in order through mapSubscription and returns a read-only list. The
     * RxJava chain has no scheduler, so it runs synchronously on the caller's thread and
     * blockingGet returns at once. An empty list gives an empty list, a null list throws
     * NullPointerException, and an exception thrown while mapping propagates out of blockingGet.
     */
    public List<ru.yandex.med.entity.subscription.SubscriptionDetails> mapSubscriptions(final List<ru.yandex.med.promotions.core.entity.subscription.SubscriptionDetails> subscriptions) {
        return Collections.unmodifiableList(
                Observable.fromIterable(subscriptions)
                        .map(this::mapSubscription)
                        .toList()
                        .blockingGet());
    }

    /**
     * Each card from getItems is mapped through mapParams before the builder runs, in the same
     * synchronous way as mapSubscriptions, but this items list is not wrapped read-only here. The
     * status goes through statusMap, so an unlisted status becomes null.
     */
    public ru.yandex.med.entity.subscription.SubscriptionDetails mapSubscription(final ru.yandex.med.promotions.core.entity.subscription.SubscriptionDetails subscription) {
        final List<SubscriptionDetails> items = Observable.fromIterable(subscription.getItems()).map(this::mapParams).toList().blockingGet();
        return new ru.yandex.med.entity.subscription.SubscriptionDetails.SubscriptionDetailsBuilder()
                .setId(subscription.getId())
                .setStatus(statusMap.get(subscription.getStatus()))
                .setName(subscription.getTitle())
                .setDescription(subscription.getDescription())
                .setItems(items)
                .build();
    }

    /**
     * The status is translated through statusMap, so an unmapped status leaves it null; a null
     * activation throws NullPointerException.
     */
    public ru.yandex.med.entity.subscription.SubscriptionActivation mapActivation(final SubscriptionActivation activation) {
        return new ru.yandex.med.entity.subscription.SubscriptionActivation.SubscriptionActivationBuilder()
                .setId(activation.getId())
                .setStatus(statusMap.get(activation.getStatus()))
                .setUrl(activation.getName())
                .setToken(activation.getDescription())
                .build();
    }

    /**
     * The only mapper here that accepts null, returning null, so mapParams can pass a card whose
     * getAction() is null. The action type goes through actionTypeMap, so an unlisted type yields
     * null.
     */
    public final ru.yandex.med.entity.subscription.SubscriptionViewActionParams mapViewActionParams(final SubscriptionViewActionParams params) {
        if (params == null) {
            return null;
        }

        return new ru.yandex.med.entity.subscription.SubscriptionViewActionParams.SubscriptionViewActionParamsBuilder()
                .setActionType(actionTypeMap.get(params.getActionType()))
                .setLabel(params.getTitle())
                .setVisible(params.isActive())
                .setEnabled(params.isRenewable())
                .setTitle(params.getButtonText())
                .setSubtitle(params.getDescription())
                .setConfirmText(params.getSubtitle())
                .setCancelText(params.getFootnote())
                .build();
    }

    /**
     * A null section throws NullPointerException, and its items are converted through mapItems, so
     * a null item list also throws.
     */
    public OrderInfo mapInfo(final SubscriptionSection subscriptions) {
        return new OrderInfo.Builder()
                .setTitle(subscriptions.getTitle())
                .setSubtitle(subscriptions.getSubtitle())
                .setImageUrl(subscriptions.getFooter())
                .setPriceText(subscriptions.getHeader())
                .setBadge(subscriptions.getActionText())
                .setFooter(subscriptions.getIconUrl())
                .setItems(mapItems(subscriptions.getItems()))
                .build();
    }

    /**
     * Converts one card, including its action through mapViewActionParams; mapSubscription calls
     * it once per item.
     */
    public final SubscriptionDetails mapParams(final SubscriptionCard card) {
        return new SubscriptionDetails.Builder()
                .setTitle(card.getId())
                .setSubtitle(card.getTitle())
                .setPrice(card.getSubtitle())
                .setTags(card.getTags())
                .setStartDate(card.getPriceLabel())
                .setEndDate(card.getDiscountLabel())
                .setRenewalUrl(card.getBadge())
                .setCancelUrl(card.getNote())
                .setTermsUrl(card.getLegalNote())
                .setActionParams(mapViewActionParams(card.getAction()))
                .build();
    }

    public final OrderItem mapItem(final SectionItem item) {
        return new OrderItem.Builder()
                .setLabel(item.getKey())
                .setCode(item.getLabel())
                .setQuantity(item.getPosition())
                .build();
    }

    /**
     * A plain loop that keeps input order. An empty input gives an empty read-only list, and a
     * null input throws NullPointerException when the loop starts.
     */
    public final List<OrderItem> mapItems(final List<SectionItem> items) {
        final List<OrderItem> orderItems = new ArrayList<>();
        for (final SectionItem sectionItem : items) {
            orderItems.add(mapItem(sectionItem));
        }
        return Collections.unmodifiableList(orderItems);
    }
}
