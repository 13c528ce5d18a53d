/*
 * Converts between model layers by copying fields one by one, with nested parts handed to the
 * matching smaller mapper. Enum values go through the four static lookup maps. mapServicesData is
 * the largest path: it builds ordered view-data maps for services and subscriptions, then links
 * the selection's subscription-to-service pairs and recurrent flags to the newly built objects by
 * matching ids. mapTaxonomiesData uses RxJava only to map three lists on the calling thread, since
 * blockingGet waits for the finished list.
 */
package ru.yandex.med.implementation.mappers;

import io.reactivex.Observable;

import app.dto.Category;

import app.dto.ListItem;

import androidx.annotation.NonNull;
import androidx.core.util.ObjectsCompat;

import io.sentry.android.core.SentryLogcatAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.garvavo.items.GarvavoConfig;

import ru.yandex.med.entity.SessionType;
import ru.yandex.med.entity.subscription.SubscriptionDetails;
import ru.yandex.med.entity.garvavo.GarvavoScheduleAvailability;
import ru.yandex.med.entity.garvavo.GarvavoService;
import ru.yandex.med.entity.garvavo.GarvavoServiceBullet.BulletIcon;
import ru.yandex.med.entity.garvavo.GarvavoServicePriceComponent.FontSize;
import ru.yandex.med.entity.garvavo.GarvavoServiceViewData.Type;
import ru.yandex.med.entity.garvavo.GarvavoServicesData;
import ru.yandex.med.entity.garvavo.GarvavoTaxonomy;
import ru.yandex.garvavo.core.entity.Option;
import ru.yandex.garvavo.core.entity.ServiceSelection;
import ru.yandex.garvavo.core.entity.SessionMediaType;
import ru.yandex.garvavo.core.entity.GarvavoServiceBullet;
import ru.yandex.garvavo.core.entity.GarvavoServicePriceComponent;
import ru.yandex.garvavo.core.entity.GarvavoServiceViewData;
import ru.yandex.garvavo.core.entity.GarvavoSubject;
import ru.yandex.garvavo.core.entity.GarvavoTaxonomiesData;

import common.util.MapUtils;

/**
 * This class converts garvavo entities between the core, network, promotions and app models. It
 * keeps no instance state, only the static lookup maps below, so any instance behaves the same.
 */
public class GarvavoMapper {

    /**
     * In this class the tag is used only by the debug log in mapCategoriesToNetwork.
     */
    public static final String LOG_TAG = "ru.yandex.med.implementation.mappers.m";

    /**
     * Translates core font sizes to app font sizes, UNKNOWN included. By the Map contract, a size
     * with no entry here is looked up as null, so the price component then gets a null size.
     */
    public static final Map<GarvavoServicePriceComponent.FontSize, FontSize> FONT_SIZE_MAP =
            MapUtils.<GarvavoServicePriceComponent.FontSize, FontSize>createHashMapBuilder()
            .put(GarvavoServicePriceComponent.FontSize.BIG, FontSize.BIG)
            .put(GarvavoServicePriceComponent.FontSize.NORMAL, FontSize.NORMAL)
            .put(GarvavoServicePriceComponent.FontSize.SMALL, FontSize.SMALL)
            .put(GarvavoServicePriceComponent.FontSize.UNKNOWN, FontSize.UNKNOWN)
            .build();

    /**
     * Holds only the three real icons and has no NONE entry. mapBulletFromCore picks NONE itself
     * for a missing icon before it reaches this lookup.
     */
    public static final Map<GarvavoServiceBullet.BulletIcon, BulletIcon> BULLET_ICON_MAP =
            MapUtils.<GarvavoServiceBullet.BulletIcon, BulletIcon>createHashMapBuilder()
            .put(GarvavoServiceBullet.BulletIcon.CHECK_BLUE, BulletIcon.CHECK_BLUE)
            .put(GarvavoServiceBullet.BulletIcon.CHECK_RED, BulletIcon.CHECK_RED)
            .put(GarvavoServiceBullet.BulletIcon.CROSS_BLACK, BulletIcon.CROSS_BLACK)
            .build();

    /**
     * Used by mapMediaTypes to turn each core media type into an app session type.
     */
    public static final Map<SessionMediaType, SessionType> SESSION_TYPE_MAP =
            MapUtils.<SessionMediaType, SessionType>createHashMapBuilder()
            .put(SessionMediaType.VIDEO, SessionType.VIDEO)
            .put(SessionMediaType.AUDIO, SessionType.AUDIO)
            .put(SessionMediaType.TEXT, SessionType.TEXT)
            .build();

    /**
     * Used by mapViewDataFromCore; only SERVICE and SUBSCRIPTION have entries.
     */
    public static final Map<GarvavoServiceViewData.Type, Type> VIEW_TYPE_MAP =
            MapUtils.<GarvavoServiceViewData.Type, Type>createHashMapBuilder()
            .put(GarvavoServiceViewData.Type.SERVICE, Type.SERVICE)
            .put(GarvavoServiceViewData.Type.SUBSCRIPTION, Type.SUBSCRIPTION)
            .build();

    /** Mappers **/

    public final ListItem mapSubjectToNetwork(GarvavoSubject object) {
        // A null subject maps to null, so callers receive null in place of a ListItem.
        if (object == null) {
            return null;
        }
        ListItem result = new ListItem();
        result.setId(object.getId());
        result.setCode(object.getCode());
        result.setImage(object.getImage());
        result.setBigImage(object.getBigImage());
        result.setTitle(object.getTitle());
        result.setDescription(object.getDescription());
        result.setPosition(object.getPosition());
        // Taxonomy copying goes through mapTaxonomyFromCore, which also copies platformOnly; the
        // reverse path through mapTaxonomyToCore does not.
        result.setTaxonomy(mapTaxonomyFromCore(object.getGarvavoTaxonomy()));
        // Categories go through mapCategoriesToNetwork, which drops null options and logs them, so
        // this list can be shorter than the subject's own.
        result.setCategories(mapCategoriesToNetwork(object.getSubjectCategories()));
        return result;
    }

    /**
     * The option key fills both id and key, the description fills both title and description, and
     * visibility fills both the default flag and visible. mapCategoryFromNetwork reads back only
     * key, label, visible, priority and description.
     */
    public final Category mapCategoryToNetwork(Option object) {
        if (object == null) {
            return null;
        }
        Category result = new Category();
        result.setId(object.getKey());
        result.setKey(object.getKey());
        result.setTitle(object.getDescription());
        result.setDefaultCategory(object.isVisible());
        result.setLabel(object.getLabel());
        result.setVisible(object.isVisible());
        result.setPriority(object.getPriority());
        result.setDescription(object.getDescription());
        return result;
    }

    /**
     * Keeps order and size: mapCategoryFromNetwork turns a null category into a null option, and
     * the loop adds it anyway. The list itself must be non-null, because the for-each loop
     * dereferences it.
     */
    public final List<Option> mapCategoriesFromNetwork(List<Category> items) {
        List<Option> result = new ArrayList<>();
        for (Category category : items) {
            result.add(mapCategoryFromNetwork(category));
        }
        return result;
    }

    /**
     * The result is a new HashSet, so the input order is not kept; each element is translated
     * through SESSION_TYPE_MAP.
     */
    public Set<SessionType> mapMediaTypes(Set<SessionMediaType> items) {
        Set<SessionType> result = new HashSet<>();
        for (SessionMediaType item : items) {
            result.add(SESSION_TYPE_MAP.get(item));
        }
        return result;
    }

    /**
     * Each of the three lists is mapped element by element in source order; toList collects the
     * results and blockingGet returns them synchronously, because fromIterable emits on the
     * calling thread.
     */
    public GarvavoConfig mapTaxonomiesData(GarvavoTaxonomiesData garvavoTaxonomiesData) {
        List<GarvavoTaxonomy> taxonomies = Observable.fromIterable(garvavoTaxonomiesData.getGarvavoTaxonomies())
                .map(this::mapTaxonomyFromCore)
                .toList()
                .blockingGet();
        // Each subject's own taxonomy and categories are mapped inside mapSubjectToNetwork, so a
        // subject's categories here are separate objects from those in the categories list below.
        List<ListItem> subjects = Observable.fromIterable(garvavoTaxonomiesData.getGarvavoSubjects())
                .map(this::mapSubjectToNetwork)
                .toList()
                .blockingGet();
        List<Category> categories = Observable.fromIterable(garvavoTaxonomiesData.getSubjectCategories())
                .map(this::mapCategoryToNetwork)
                .toList()
                .blockingGet();
        return new GarvavoConfig(taxonomies, subjects, categories);
    }

    /**
     * Copies the flag and the four texts into a new object; a null availability stays null, so a
     * service without one keeps none.
     */
    public GarvavoScheduleAvailability mapAvailabilityFromCore(GarvavoScheduleAvailability object) {
        if (object == null) {
            return null;
        }
        GarvavoScheduleAvailability result = new GarvavoScheduleAvailability();
        result.setAvailable(object.isAvailable());
        result.setTitle(object.getTitle());
        result.setSubtitle(object.getSubtitle());
        result.setRedirectTitle(object.getRedirectTitle());
        result.setRedirectActionTitle(object.getRedirectActionTitle());
        return result;
    }

    /**
     * A redirect service is mapped by calling this method again, and the null check guards that
     * call, since the parameter is marked non-null. Disabled media types pass through
     * mapMediaTypes and availability passes through mapAvailabilityFromCore.
     */
    public @NonNull GarvavoService mapServiceFromCore(@NonNull ru.yandex.garvavo.core.entity.GarvavoService object) {
        return new GarvavoService.GarvavoServiceBuilder()
                .setId(object.getId())
                .setCaption(object.getCaption())
                .setPrice(object.getPrice())
                .setPaymentMethodRequired(object.isPaymentMethodRequired())
                .setDisabledMediaTypes(mapMediaTypes(object.getDisabledMediaTypes()))
                .setRefundText(object.getRefundText())
                .setCampaignId(object.getCampaignId())
                .setCampaignType(object.getCampaignType())
                .setAvailability(mapAvailabilityFromCore(object.getAvailability()))
                .setRedirectTaxonomy(mapTaxonomyFromCore(object.getRedirectTaxonomy()))
                .setRedirectService(object.getRedirectService() != null ? mapServiceFromCore(object.getRedirectService()) : null)
                .setAnnotatedPriceList(object.getAnnotatedPriceList())
                .build();
    }

    /**
     * Font color and text pass through unchanged; an icon that is present but not among the three
     * map keys is looked up as null.
     */
    public final ru.yandex.med.entity.garvavo.GarvavoServiceBullet mapBulletFromCore(GarvavoServiceBullet object) {
        // A bullet that comes without an icon is shown without one (NONE).
        return new ru.yandex.med.entity.garvavo.GarvavoServiceBullet(
                object.getIcon() == null ? BulletIcon.NONE : BULLET_ICON_MAP.get(object.getIcon()),
                object.getFontColor(),
                object.getText()
        );
    }

    /**
     * Bold, text, color and strikethrough are copied as they are; only the size is translated,
     * through FONT_SIZE_MAP.
     */
    public final ru.yandex.med.entity.garvavo.GarvavoServicePriceComponent mapPriceComponentFromCore(GarvavoServicePriceComponent object) {
        return new ru.yandex.med.entity.garvavo.GarvavoServicePriceComponent.GarvavoServicePriceComponentBuilder()
                .setBold(object.isBold())
                .setSize(FONT_SIZE_MAP.get(object.getSize()))
                .setText(object.getText())
                .setColor(object.getColor())
                .setStrikethrough(object.isStrikethrough())
                .build();
    }

    public GarvavoServicesData mapServicesData(ServiceSelection selection) {
        // LinkedHashMap keeps the iteration order of the selection's map, and that order becomes
        // the display order below.
        LinkedHashMap<ru.yandex.med.entity.garvavo.GarvavoServiceViewData, GarvavoService> services = mapServicesMapFromCore(selection.getServices());
        LinkedHashMap<ru.yandex.med.entity.garvavo.GarvavoServiceViewData, SubscriptionDetails> subscriptions = mapSubscriptionsMapFromPromotions(selection.getSubscriptions());
        // All service views come first, then all subscription views, each in its map's order; for
        // example, two services and one subscription give [service1, service2, subscription1]. The
        // list is presized to hold both.
        List<ru.yandex.med.entity.garvavo.GarvavoServiceViewData> serviceViewParams = new ArrayList<>(services.size() + subscriptions.size());
        serviceViewParams.addAll(services.keySet());
        serviceViewParams.addAll(subscriptions.keySet());

        // Keys and values here are the instances just built into the subscriptions and services
        // maps, not the promotions or core objects, so the data object can match them by identity.
        Map<SubscriptionDetails, GarvavoService> subscriptionsServices = new HashMap<>();
        for (Map.Entry<ru.yandex.med.promotions.core.entity.subscription.SubscriptionDetails, ru.yandex.garvavo.core.entity.GarvavoService> selectedServiceTuple : selection.getServicesBySubscription().entrySet()) {
            SubscriptionDetails selectedSubscription = null;
            GarvavoService selectedService = null;

            // A linear scan by id with no break, so if several built subscriptions share an id,
            // the last one wins.
            for (SubscriptionDetails subscription : subscriptions.values()) {
                if (ObjectsCompat.equals(selectedServiceTuple.getKey().getId(), subscription.getId())) {
                    selectedSubscription = subscription;
                }
            }
            // Null services, kept by mapServicesMapFromCore, and a null selected service are
            // skipped before ids are compared; as above, the last match wins.
            for (GarvavoService service : services.values()) {
                if (service != null && selectedServiceTuple.getValue() != null
                        && ObjectsCompat.equals(selectedServiceTuple.getValue().getId(), service.getId())) {
                    selectedService = service;
                }
            }

            // A pair survives only when both sides were found. For example, if the selection pairs
            // subscription 7 with service 3 but no built subscription has id 7, the pair is
            // dropped.
            if (selectedSubscription != null && selectedService != null) {
                subscriptionsServices.put(selectedSubscription, selectedService);
            }
        }

        // For each built subscription, every flag entry is scanned, so the cost is subscriptions
        // times flags. A subscription with no matching flag is left out of the map, and when
        // several flags match, the last one wins.
        Map<SubscriptionDetails, Boolean> subscriptionsRecurrentStatuses = new HashMap<>();
        for (SubscriptionDetails subscription : subscriptions.values()) {
            for (Map.Entry<ru.yandex.med.promotions.core.entity.subscription.SubscriptionDetails, Boolean> recurrentStatusTuple : selection.getSubscriptionFlags().entrySet()) {
                if (ObjectsCompat.equals(subscription.getId(), recurrentStatusTuple.getKey().getId())) {
                    subscriptionsRecurrentStatuses.put(subscription, recurrentStatusTuple.getValue());
                }
            }
        }
        // Whether a service should be preselected comes straight from the selection's enabled
        // flag.
        return new GarvavoServicesData.GarvavoServicesDataBuilder()
                .setGarvavoServiceViewParams(serviceViewParams)
                .setGarvavoServices(services)
                .setSubscriptions(subscriptions)
                .setSubscriptionsServices(subscriptionsServices)
                .setSubscriptionsRecurrentStatuses(subscriptionsRecurrentStatuses)
                .setShouldSelectService(selection.isEnabled())
                .build();
    }

    /**
     * Builds a new taxonomy with every listed field, platformOnly included; a null taxonomy stays
     * null.
     */
    public GarvavoTaxonomy mapTaxonomyFromCore(GarvavoTaxonomy object) {
        if (object == null) {
            return null;
        }
        GarvavoTaxonomy result = new GarvavoTaxonomy();
        result.setId(object.getId());
        result.setParentId(object.getParentId());
        result.setCaption(object.getCaption());
        result.setDescription(object.getDescription());
        result.setIcon(object.getIcon());
        result.setCode(object.getCode());
        result.setImage(object.getImage());
        result.setBigImage(object.getBigImage());
        result.setOrder(object.getOrder());
        result.setPopular(object.isPopular());
        result.setActive(object.isActive());
        result.setVisible(object.isVisible());
        result.setPlatformOnly(object.isPlatformOnly());
        return result;
    }

    /**
     * Only the identity, price, payment and campaign fields are carried back, and disabled media
     * types are always set to an empty set. Availability, redirect taxonomy and redirect service
     * are never set, so a round trip from core and back loses them.
     */
    public ru.yandex.garvavo.core.entity.GarvavoService mapServiceToCore(GarvavoService object) {
        return new ru.yandex.garvavo.core.entity.GarvavoService.GarvavoServiceBuilder()
                .setId(object.getId())
                .setCaption(object.getCaption())
                .setPrice(object.getPrice())
                .setPaymentMethodRequired(object.isPaymentMethodRequired())
                .setDisabledMediaTypes(Collections.EMPTY_SET)
                .setAnnotatedPriceList(object.getAnnotatedPriceList())
                .setRefundText(object.getRefundText())
                .setCampaignId(object.getCampaignId())
                .setCampaignType(object.getCampaignType())
                .build();
    }

    /**
     * The position is not copied back, although mapSubjectToNetwork sets it. Categories go through
     * mapCategoriesFromNetwork, which keeps nulls, unlike the network direction, which drops them.
     */
    public GarvavoSubject mapSubjectFromNetwork(ListItem object) {
        if (object == null) {
            return null;
        }
        GarvavoSubject result = new GarvavoSubject();
        result.setId(object.getId());
        result.setCode(object.getCode());
        result.setImage(object.getImage());
        result.setBigImage(object.getBigImage());
        result.setTitle(object.getTitle());
        result.setDescription(object.getDescription());
        result.setGarvavoTaxonomy(mapTaxonomyToCore(object.getTaxonomy()));
        result.setSubjectCategories(mapCategoriesFromNetwork(object.getCategories()));
        return result;
    }

    /**
     * The category's id, title and default flag are not read, since the option has only key,
     * label, visible, priority and description.
     */
    public Option mapCategoryFromNetwork(Category object) {
        if (object == null) {
            return null;
        }
        Option result = new Option();
        result.setKey(object.getKey());
        result.setLabel(object.getLabel());
        result.setVisible(object.isVisible());
        result.setPriority(object.getPriority());
        result.setDescription(object.getDescription());
        return result;
    }

    /**
     * Copies the same fields as mapTaxonomyFromCore except platformOnly, which this method never
     * sets.
     */
    public GarvavoTaxonomy mapTaxonomyToCore(GarvavoTaxonomy object) {
        if (object == null) {
            return null;
        }
        GarvavoTaxonomy result = new GarvavoTaxonomy();
        result.setId(object.getId());
        result.setParentId(object.getParentId());
        result.setCaption(object.getCaption());
        result.setDescription(object.getDescription());
        result.setIcon(object.getIcon());
        result.setCode(object.getCode());
        result.setImage(object.getImage());
        result.setBigImage(object.getBigImage());
        result.setOrder(object.getOrder());
        result.setPopular(object.isPopular());
        result.setActive(object.isActive());
        result.setVisible(object.isVisible());
        return result;
    }

    /**
     * Keeps order and size. Each element must be non-null, because mapBulletFromCore calls getIcon
     * on it.
     */
    public final List<ru.yandex.med.entity.garvavo.GarvavoServiceBullet> mapBulletsFromCore(List<GarvavoServiceBullet> objects) {
        List<ru.yandex.med.entity.garvavo.GarvavoServiceBullet> result = new ArrayList<>();
        for (GarvavoServiceBullet bullet : objects) {
            result.add(mapBulletFromCore(bullet));
        }
        return result;
    }

    /**
     * Keeps order and size. Each element must be non-null, because mapPriceComponentFromCore reads
     * its fields directly.
     */
    public final List<ru.yandex.med.entity.garvavo.GarvavoServicePriceComponent> mapPriceComponentsFromCore(List<GarvavoServicePriceComponent> objects) {
        List<ru.yandex.med.entity.garvavo.GarvavoServicePriceComponent> result = new ArrayList<>();
        for (GarvavoServicePriceComponent priceComponent : objects) {
            result.add(mapPriceComponentFromCore(priceComponent));
        }
        return result;
    }

    /**
     * Each core view-data key is rebuilt by mapViewDataFromCore; the LinkedHashMap keeps the
     * input's iteration order, which mapServicesData relies on when it builds the view list.
     */
    public final LinkedHashMap<ru.yandex.med.entity.garvavo.GarvavoServiceViewData, GarvavoService> mapServicesMapFromCore(Map<GarvavoServiceViewData, ru.yandex.garvavo.core.entity.GarvavoService> object) {
        LinkedHashMap<ru.yandex.med.entity.garvavo.GarvavoServiceViewData, GarvavoService> result = new LinkedHashMap<>();
        for (Map.Entry<GarvavoServiceViewData, ru.yandex.garvavo.core.entity.GarvavoService> item : object.entrySet()) {
            // A null service is kept as an entry with a null value, so its view data still appears
            // in the view list. In mapServicesData, the id lookup skips the null value.
            result.put(mapViewDataFromCore(item.getKey()), item.getValue() == null ? null : mapServiceFromCore(item.getValue()));
        }
        return result;
    }

    /**
     * Only id, status and name are set: the status goes through SubscriptionMapper.statusMap, and
     * the promotions title becomes the name.
     */
    public final SubscriptionDetails mapSubscriptionFromPromotions(ru.yandex.med.promotions.core.entity.subscription.SubscriptionDetails object) {
        return new SubscriptionDetails.SubscriptionDetailsBuilder()
                .setId(object.getId())
                .setStatus(SubscriptionMapper.statusMap.get(object.getStatus()))
                .setName(object.getTitle())
                .build();
    }

    /**
     * Unlike the services map, values are not null-checked: mapSubscriptionFromPromotions reads
     * the id at once, so each value must be non-null. Insertion order follows the input map.
     */
    public final LinkedHashMap<ru.yandex.med.entity.garvavo.GarvavoServiceViewData, SubscriptionDetails> mapSubscriptionsMapFromPromotions(Map<GarvavoServiceViewData, ru.yandex.med.promotions.core.entity.subscription.SubscriptionDetails> object) {
        LinkedHashMap<ru.yandex.med.entity.garvavo.GarvavoServiceViewData, SubscriptionDetails> result = new LinkedHashMap<>();
        for (Map.Entry<GarvavoServiceViewData, ru.yandex.med.promotions.core.entity.subscription.SubscriptionDetails> item : object.entrySet()) {
            result.put(mapViewDataFromCore(item.getKey()), mapSubscriptionFromPromotions(item.getValue()));
        }
        return result;
    }

    /**
     * Output keeps input order minus dropped entries; for example, [a, null, b] gives two
     * categories and one debug log line.
     */
    public final List<Category> mapCategoriesToNetwork(List<Option> items) {
        List<Category> result = new ArrayList<>();
        for (Option option : items) {
            Category category = mapCategoryToNetwork(option);
            if (category != null) {
                result.add(category);
            } else {
                // only a null option yields no category
                SentryLogcatAdapter.d(LOG_TAG, "Category absent on network mapping: " + (option != null ? option.getKey() : null));
            }
        }
        return result;
    }

    /**
     * Several fields are renamed on the way: header becomes title, note becomes subtitle,
     * fullPrice becomes oldPrice and actionTitle becomes buttonText. The bullet and
     * price-component lists must be non-null, because the list mappers loop over them, and the
     * type is looked up in VIEW_TYPE_MAP.
     */
    public final ru.yandex.med.entity.garvavo.GarvavoServiceViewData mapViewDataFromCore(GarvavoServiceViewData object) {
        return new ru.yandex.med.entity.garvavo.GarvavoServiceViewData.GarvavoServiceViewDataBuilder()
                .setTitle(object.getHeader())
                .setSubtitle(object.getNote())
                .setPrice(object.getPrice())
                .setOldPrice(object.getFullPrice())
                .setButtonText(object.getActionTitle())
                .setPriceDescription(object.getPriceDescription())
                .setPosition(object.getPosition())
                .setBullets(mapBulletsFromCore(object.getBullets()))
                .setPriceComponents(mapPriceComponentsFromCore(object.getPriceComponents()))
                .setType(VIEW_TYPE_MAP.get(object.getType()))
                .build();
    }
}
