/*
 * Converts garvavo JSON:API responses into core entities: a taxonomy list with its subjects and
 * subject categories, one doctor with taxonomy and clinic group, and a service catalog that mixes
 * services and subscriptions with their card view data. Top-level data arrives as typed models.
 * Related items in the included section are parsed with the shared Gson instance only when a
 * lookup needs them. Services are built recursively: toGarvavoService resolves redirect
 * taxonomies, redirect services and promo codes from the included items and top-level resources,
 * and toCatalog then links each subscription to the built service whose id matches. Three static
 * tables translate network enums into core enums, and all instance fields are final.
 */
package app.mapper.doctor;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.util.ObjectsCompat;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import io.reactivex.Observable;

import app.api.model.IncludedResource;
import app.api.model.NoticeAttributes;
import app.api.model.ResourceIdentifier;
import app.api.model.ResourceReference;
import app.api.model.SingleResourceDocument;
import app.api.model.TaxonomyAttributes;
import app.api.model.TaxonomyListDocument;
import app.api.model.TaxonomyRelationship;
import app.api.model.TaxonomyResource;
import app.api.model.TaxonomySingleDocument;
import app.api.model.TopicRelationships;

import app.doctor.api.DoctorAttributes2;
import app.doctor.api.JsonApiDocument;
import app.doctor.api.JsonApiResource;

import app.dto.CategoryTaxonomy;
import app.dto.Slide;

import app.services.model.AnnotatedPrice2;
import app.services.model.ButtonColors;
import app.services.model.ButtonStyles;
import app.services.model.ButtonTextSet;
import app.services.model.ButtonTexts;
import app.services.model.CampaignInfo;
import app.services.model.Offer;
import app.services.model.ResourceObject;
import app.services.model.RichTextComponent;
import app.services.model.ServiceOption;
import app.services.model.ServiceRelationships;
import app.services.model.ServiceView;
import app.services.model.ServicesResponse;
import app.services.model.TextsByPlatform;

import app.ui.display.DensityUtils;

import category.model.CategoryInfo;

import common.util.MapUtils;

import doctors.ClinicResource;

import ru.yandex.med.entity.garvavo.AnnotatedPrice;
import ru.yandex.med.promotions.core.entity.subscription.SubscriptionDetails;
import ru.yandex.med.promotions.implementation.mapper.SubscriptionsMapper;
import ru.yandex.garvavo.core.entity.ClinicGroup;
import ru.yandex.garvavo.core.entity.Doctor;
import ru.yandex.garvavo.core.entity.Option;
import ru.yandex.garvavo.core.entity.ServiceSelection;
import ru.yandex.garvavo.core.entity.SessionMediaType;
import ru.yandex.med.entity.garvavo.GarvavoScheduleAvailability;
import ru.yandex.garvavo.core.entity.GarvavoService;
import ru.yandex.garvavo.core.entity.GarvavoServiceBullet;
import ru.yandex.garvavo.core.entity.GarvavoServicePriceComponent;
import ru.yandex.garvavo.core.entity.GarvavoServiceViewData;
import ru.yandex.garvavo.core.entity.GarvavoSubject;
import ru.yandex.garvavo.core.entity.GarvavoTaxonomiesData;
import ru.yandex.med.entity.garvavo.GarvavoTaxonomy;
import ru.yandex.garvavo.implementation.network.entity.list.TaxonomyIncludedItemType;
import ru.yandex.garvavo.implementation.network.entity.services.RichTextFontSize;
import ru.yandex.garvavo.implementation.network.entity.services.GarvavoServicesResponseBullet;
import ru.yandex.garvavo.implementation.network.entity.services.GarvavoServicesResponseRules;
import ru.yandex.garvavo.implementation.network.entity.services.GarvavoServicesResponseRules.MediaType;

/**
 * Maps garvavo API documents into core entities. Included items carry raw JSON and are parsed with
 * gson when needed; context is used only to read the display scale when picking images.
 */
public class GarvavoCatalogMapper extends AbstractMapper<TaxonomyListDocument, GarvavoTaxonomiesData> {

    /**
     * Maps rich text sizes to core font sizes; it also holds a null key, so a component without a
     * size gets UNKNOWN instead of null.
     */
    public static final Map<RichTextFontSize, GarvavoServicePriceComponent.FontSize> fontSizeMap;
    /**
     * Maps bullet icons one to one; it has no null key, so a bullet with no icon or an unlisted
     * icon gets a null core icon.
     */
    public static final Map<GarvavoServicesResponseBullet.BulletIcon, GarvavoServiceBullet.BulletIcon> bulletIconMap;
    /**
     * Maps the media types named in service rules to session media types; applyMediaTypes reads it
     * to build the disabled set.
     */
    public static final Map<MediaType, SessionMediaType> mediaTypeMap;

    static {
        // HashMap accepts the null key added below, and the unmodifiable wrapper still answers
        // get(null), so toPriceComponent can pass a missing size straight in.
        Map<RichTextFontSize, GarvavoServicePriceComponent.FontSize> map = new HashMap<>();
        map.put(RichTextFontSize.SMALL, GarvavoServicePriceComponent.FontSize.SMALL);
        map.put(RichTextFontSize.NORMAL, GarvavoServicePriceComponent.FontSize.NORMAL);
        map.put(RichTextFontSize.BIG, GarvavoServicePriceComponent.FontSize.BIG);
        // Catches components whose size field is absent, for example a size that Gson left null,
        // so they map to UNKNOWN.
        map.put(null, GarvavoServicePriceComponent.FontSize.UNKNOWN);
        fontSizeMap = Collections.unmodifiableMap(map);

        // Only these three icons have entries; any other value looks up to null.
        Map<GarvavoServicesResponseBullet.BulletIcon, GarvavoServiceBullet.BulletIcon> bullets = new HashMap<>();
        bullets.put(GarvavoServicesResponseBullet.BulletIcon.CHECK_BLUE, GarvavoServiceBullet.BulletIcon.CHECK_BLUE);
        bullets.put(GarvavoServicesResponseBullet.BulletIcon.CHECK_RED, GarvavoServiceBullet.BulletIcon.CHECK_RED);
        bullets.put(GarvavoServicesResponseBullet.BulletIcon.CROSS_BLACK, GarvavoServiceBullet.BulletIcon.CROSS_BLACK);
        bulletIconMap = Collections.unmodifiableMap(bullets);

        // A rule naming a media type outside these three adds null to the disabled set in
        // applyMediaTypes.
        Map<MediaType, SessionMediaType> mediaTypes = new HashMap<>();
        mediaTypes.put(MediaType.VIDEO, SessionMediaType.VIDEO);
        mediaTypes.put(MediaType.AUDIO, SessionMediaType.AUDIO);
        mediaTypes.put(MediaType.TEXT, SessionMediaType.TEXT);
        mediaTypeMap = Collections.unmodifiableMap(mediaTypes);
    }

    /**
     * Read only through DensityUtils.getScale, which gives the scale key for image maps in
     * toSubject and buildTaxonomy.
     */
    public final Context context;
    /**
     * Parses every raw JSON attributes and relationships payload from included items and from
     * service and subscription resources.
     */
    public final Gson gson;

    public GarvavoCatalogMapper(Context context, Gson gson) {
        this.context = context;
        this.gson = gson;
    }

    /**
     * Runs three passes in a fixed order because subjects refer to both categories and taxonomies.
     * First it collects topic categories from the included items, then it builds every taxonomy in
     * the top-level data and indexes them by id, and last it builds topic subjects from the
     * included items against both maps. Subjects are sorted by position, while taxonomies and
     * categories keep document order.
     */
    public GarvavoTaxonomiesData toTaxonomiesData(TaxonomyListDocument document) {
        Map<String, Option> subjectOptionsMap = new HashMap<>();
        List<Option> subjectOptions = new ArrayList<>();

        List<GarvavoSubject> subjects = new ArrayList<>();

        // Included types that fromNetworkString maps to anything other than TOPIC_CATEGORY are
        // skipped in this pass.
        for (IncludedResource item : document.getIncludedItems()) {
            TaxonomyIncludedItemType itemType = TaxonomyIncludedItemType.fromNetworkString(item.getType());
            switch (itemType) {
                case TOPIC_CATEGORY:
                    Option category = toSubjectCategory(item);
                    // The map is keyed by the included item id, which is the key toSubject uses
                    // when it resolves a topic's category references.
                    subjectOptionsMap.put(category.getKey(), category);
                    subjectOptions.add(toSubjectCategory(item));
                    break;
                default:
                    break;
            }
        }

        // The map runs synchronously on the calling thread, and blockingGet returns the full list
        // in the order of document.getData().
        List<GarvavoTaxonomy> taxonomies = Observable.fromIterable(document.getData())
                .map(this::buildTaxonomy)
                .toList()
                .blockingGet();

        // Lets toSubject find each topic's taxonomy by id without scanning the list again.
        Map<String, GarvavoTaxonomy> taxonomiesMap = MapUtils.indexBy(taxonomies, GarvavoTaxonomy::getId);

        // This second walk needs the finished category and taxonomy maps, so it cannot be merged
        // into the first loop.
        for (IncludedResource item : document.getIncludedItems()) {
            TaxonomyIncludedItemType itemType = TaxonomyIncludedItemType.fromNetworkString(item.getType());
            if (itemType == TaxonomyIncludedItemType.TOPIC) {
                subjects.add(toSubject(item, taxonomiesMap, subjectOptionsMap));
            }
        }
        // Sorts subjects in ascending position order; for example, positions 3, 1 and 2 come out
        // as 1, 2, 3.
        Collections.sort(subjects, (subject, subject1) -> subject.getPosition() - subject1.getPosition());

        return new GarvavoTaxonomiesData(taxonomies, subjects, subjectOptions);
    }

    public GarvavoTaxonomy toTaxonomyFromWrapper(TaxonomySingleDocument document) {
        return buildTaxonomy(document.getData());
    }

    /**
     * Builds a TaxonomyResource from an included item's raw JSON so the same buildTaxonomy path
     * used for typed top-level data can handle it; findLinkedTaxonomy uses this for redirect
     * taxonomies.
     */
    public final GarvavoTaxonomy toTaxonomyFromItem(IncludedResource item) {
        TaxonomyResource taxonomyResource = new TaxonomyResource();
        taxonomyResource.setId(item.getId());
        taxonomyResource.setType(item.getType());
        taxonomyResource.setAttributes(gson.fromJson(item.getAttributes(), TaxonomyAttributes.class));
        taxonomyResource.setRelationships(gson.fromJson(item.getRelationships(), TopicRelationships.class));
        return buildTaxonomy(taxonomyResource);
    }

    /**
     * Builds one topic subject from raw included JSON. It resolves the topic's taxonomy through
     * taxonomiesMap and its categories through subjectCategories, which toTaxonomiesData has
     * already filled.
     */
    public GarvavoSubject toSubject(IncludedResource item, Map<String, GarvavoTaxonomy> taxonomiesMap, Map<String, Option> subjectCategories) {
        Slide taxonomyAttributes = gson.fromJson(item.getAttributes(), Slide.class);
        CategoryTaxonomy garvavoTopicRelationships = gson.fromJson(item.getRelationships(), CategoryTaxonomy.class);

        GarvavoSubject subject = new GarvavoSubject();
        subject.setId(item.getId());
        subject.setCode(taxonomyAttributes.getCode());
        subject.setDescription(taxonomyAttributes.getDescription());
        subject.setTitle(taxonomyAttributes.getTitle());
        subject.setPosition(taxonomyAttributes.getPosition());
        // Both image lookups use the same scale key; see pickByDensity for how an exact key is
        // matched.
        float ratio = DensityUtils.getScale(context);
        // The small image comes from the dark icon set and the big image from the default icon
        // set.
        subject.setImage(pickByDensity(taxonomyAttributes.getIconsDark(), ratio));
        subject.setBigImage(pickByDensity(taxonomyAttributes.getIconsDefault(), ratio));

        // When the topic names no taxonomy the field stays unset; an id missing from taxonomiesMap
        // sets a null taxonomy.
        ResourceIdentifier taxonomyId = garvavoTopicRelationships.getTaxonomy().getTaxonomyData();
        if (taxonomyId != null) {
            GarvavoTaxonomy taxonomy = taxonomiesMap.get(taxonomyId.getId());
            subject.setGarvavoTaxonomy(taxonomy);
        }

        List<Option> options = new ArrayList<>();
        // Category references keep their order. An id not found in subjectCategories adds a null
        // entry to the list instead of being skipped.
        List<ResourceIdentifier> categories = garvavoTopicRelationships.getCategory().getCategoryData();
        if (categories != null) {
            for (ResourceIdentifier category : categories) {
                Option option = subjectCategories.get(category.getId());
                options.add(option);
            }
        }
        subject.setSubjectCategories(options);

        return subject;
    }

    /**
     * Attribute names shift on the way into Option: the item id becomes the key, code the label,
     * isDefault the visibility flag, position the priority and title the description.
     */
    public final Option toSubjectCategory(IncludedResource item) {
        CategoryInfo attr = gson.fromJson(item.getAttributes(), CategoryInfo.class);
        Option option = new Option();
        option.setKey(item.getId());
        option.setLabel(attr.getCode());
        option.setVisible(attr.getIsDefault());
        option.setPriority(attr.getPosition());
        option.setDescription(attr.getTitle());
        return option;
    }

    /**
     * Copies taxonomy attributes into a core taxonomy and picks three images for the current
     * display scale. The attributes object is read without a null check, so callers must pass a
     * resource whose attributes were parsed. It serves typed top-level data, items rebuilt by
     * toTaxonomyFromItem and the doctor's included taxonomy.
     */
    @NonNull
    public GarvavoTaxonomy buildTaxonomy(TaxonomyResource item) {
        TaxonomyAttributes taxonomyAttributes = item.getAttributes();

        GarvavoTaxonomy garvavoTaxonomy = new GarvavoTaxonomy();
        garvavoTaxonomy.setId(item.getId());
        garvavoTaxonomy.setCode(taxonomyAttributes.getCode());
        garvavoTaxonomy.setCaption(taxonomyAttributes.getCaption());
        garvavoTaxonomy.setParentId(taxonomyAttributes.getParentId());
        garvavoTaxonomy.setActive(taxonomyAttributes.getActive());
        garvavoTaxonomy.setVisible(taxonomyAttributes.getVisible());
        garvavoTaxonomy.setPlatformOnly(taxonomyAttributes.isPlatformOnly());
        garvavoTaxonomy.setPopular(taxonomyAttributes.isPopular());
        garvavoTaxonomy.setTaxonomyType(taxonomyAttributes.getGroup());
        garvavoTaxonomy.setDescription(taxonomyAttributes.getDescription());
        garvavoTaxonomy.setAdditionalDescription(taxonomyAttributes.getGarvavoDescription());
        // A missing order becomes Integer.MAX_VALUE, so any ordering by this value places
        // unordered taxonomies after all ordered ones; for example, orders 2, null and 5 give 2,
        // MAX_VALUE and 5.
        garvavoTaxonomy.setOrder(taxonomyAttributes.getOrder() == null ? Integer.MAX_VALUE : taxonomyAttributes.getOrder());

        // Each image map is keyed by scale factor, and this scale selects one entry from each.
        float ratio = DensityUtils.getScale(context);
        garvavoTaxonomy.setIcon(pickByDensity(taxonomyAttributes.getIcons(), ratio));
        garvavoTaxonomy.setImage(pickByDensity(taxonomyAttributes.getGarvavoCircleImages(), ratio));
        garvavoTaxonomy.setBigImage(pickByDensity(taxonomyAttributes.getGarvavoBigImages(), ratio));

        // Only when both the messages block and its taxonomy names are present is the consultation
        // caption set; otherwise it stays at the entity default.
        if (taxonomyAttributes.getMessages() != null && taxonomyAttributes.getMessages().getTaxonomyNames() != null) {
            garvavoTaxonomy.setConsultationWithCaption(taxonomyAttributes.getMessages().getTaxonomyNames().getConsultationWith());
        }

        return garvavoTaxonomy;
    }

    /**
     * Exact key lookup with no nearest match: with a scale of 2.0f and keys 2.0 and 3.0 it returns
     * the 2.0 entry, but a scale of 2.625f returns null. A null map also gives null.
     */
    public final String pickByDensity(Map<Float, String> values, float ratio) {
        return values != null ? values.get(ratio) : null;
    }

    /**
     * Builds a doctor from one document. It copies the primary resource's attributes, indexes
     * included taxonomy and clinic_group items by id, and then attaches the ones the primary
     * resource refers to.
     */
    public Doctor toDoctor(JsonApiDocument document) {
        Doctor doctor = new Doctor();

        JsonApiResource dataFailable = document.getData();
        // A document without primary data yields an empty Doctor rather than null, and the
        // included items are not read.
        if (dataFailable == null) {
            return doctor;
        }

        DoctorAttributes2 attributes = dataFailable.getAttributes();
        doctor.setGarvavoId(dataFailable.getId());
        doctor.setFullName(attributes.getFullName());
        doctor.setPhoto(attributes.getAvatarUrl());
        doctor.setDegree(attributes.getDegree());
        // A missing experience value becomes 0; the other attributes are copied as they are.
        doctor.setExperience(attributes.getExperience() == null ? 0 : attributes.getExperience());
        doctor.setGrade(attributes.getGrade());
        doctor.setDescription(attributes.getDescription());
        doctor.setEducation(attributes.getEducation());
        doctor.setRating(attributes.getRating());
        doctor.setRatingDescription(attributes.getRatingDescription());
        doctor.setFavorite(attributes.isFavorite());
        doctor.setActive(attributes.isActive());
        doctor.setOnline(attributes.isOnline());
        doctor.setSkillsUpgrade(attributes.getSkillsUpgrade());

        HashMap<String, ClinicResource> clinicGroups = new HashMap<>();
        HashMap<String, TaxonomyResource> taxonomies = new HashMap<>();

        // Each included item is dispatched on its "type" string. Items of any other type are
        // ignored, and later items with the same id replace earlier ones in the maps.
        for (JsonElement failableItem : document.getIncluded()) {
            JsonObject item = failableItem.getAsJsonObject();
            String type = item.get("type").getAsString();
            switch (type) {
                case "taxonomy":
                    parseTaxonomy(taxonomies, failableItem);
                    break;

                case "clinic_group":
                    parseClinicGroup(clinicGroups, failableItem);
                    break;
            }
        }

        // Attaching runs only after every included item has been indexed, so the order of the
        // included array does not matter.
        attachTaxonomy(taxonomies, document, doctor);
        attachClinicGroup(clinicGroups, document, doctor);

        return doctor;
    }

    /**
     * Builds one service from a resource and then resolves its links against the same response.
     * The included list supplies redirect taxonomies, redirect services and promo codes, and the
     * resource list can supply a redirect service that replaces the included one. A redirect
     * service is itself built through this method, so its own links are resolved the same way.
     */
    public GarvavoService toGarvavoService(ResourceObject data, List<ResourceObject> resources, List<IncludedResource> included) {
        GarvavoService.GarvavoServiceBuilder builder = new GarvavoService.GarvavoServiceBuilder();

        // Attributes are raw JSON and are parsed once here; toServiceViewData parses the same
        // attributes separately for the card view.
        ServiceOption serviceOption = gson.fromJson(data.getAttributes(), ServiceOption.class);

        builder.setId(data.getId());
        builder.setCaption(serviceOption.getCaption());
        builder.setPrice(serviceOption.getPrice());
        builder.setPaymentMethodRequired(serviceOption.isPaymentMethodRequired());
        builder.setPosition(serviceOption.getPosition());
        builder.setAnnotatedPriceList(toAnnotatedPrices(serviceOption.getAnnotatedPriceList()));

        // Both calls only fill builder fields, so their order relative to the setters above does
        // not matter.
        applyMediaTypes(builder, serviceOption.getRules());
        applyServiceContent(builder, serviceOption);

        GarvavoScheduleAvailability garvavoScheduleAvailability = toScheduleAvailability(serviceOption);
        builder.setAvailability(garvavoScheduleAvailability);

        // Without relationships, findLinkedService and findLinkedTaxonomy could not be called, so
        // the service is returned with no redirects or campaign.
        ServiceRelationships relationships = data.getRelationships();
        if (relationships == null) {
            return builder.build();
        }

        // For every included item of type "taxonomy" the whole included list is searched again, so
        // the redirect taxonomy ends up as that match or null; "garvavo_service" items work the
        // same way for the redirect service. An included item whose type is null makes this String
        // switch throw.
        for (IncludedResource include : included) {
            switch (include.getType()) {
                case "taxonomy":
                    builder.setRedirectTaxonomy(findLinkedTaxonomy(data, included));
                    break;
                case "garvavo_service":
                    builder.setRedirectService(findLinkedService(data, resources, included));
                    break;
                case "promo_code":
                    // For each promo_code item, applyPromoCode sets the campaign only when the
                    // item id equals the linked id; if several included items match, the last one
                    // wins.
                    if (relationships.getPromoCode() != null && relationships.getPromoCode().getData() != null) {
                        applyPromoCode(builder, include, relationships.getPromoCode().getData().getId());
                    }
                    break;
            }
        }

        // A redirect service found among the top-level resources overrides the one from the included items
        SingleResourceDocument redirectServiceRelationship = relationships.getRedirectService();
        // A missing relationship or reference leaves the id null. The loop below then finds
        // nothing, because equals(null) is false, and the redirect set from the included items
        // stays.
        ResourceReference redirectService = redirectServiceRelationship != null ? redirectServiceRelationship.getData() : null;
        String redirectServiceId = redirectService != null ? redirectService.getId() : null;
        // Only the first matching top-level resource is used, thanks to the break.
        for (ResourceObject element : resources) {
            if ("garvavo_service".equals(element.getType())
                    && element.getId().equals(redirectServiceId)) {
                builder.setRedirectService(toGarvavoService(element, resources, included));
                break;
            }
        }

        return builder.build();
    }

    /**
     * Wraps an included item as a ResourceObject so it can go through toGarvavoService; its
     * relationships JSON is parsed here.
     */
    public final GarvavoService toService(IncludedResource data, List<ResourceObject> resources, List<IncludedResource> included) {
        ResourceObject pseudoResourcObject = new ResourceObject();
        pseudoResourcObject.setId(data.getId());
        pseudoResourcObject.setType(data.getType());
        pseudoResourcObject.setAttributes(data.getAttributes());
        pseudoResourcObject.setRelationships(gson.fromJson(data.getRelationships(), ServiceRelationships.class));

        return toGarvavoService(pseudoResourcObject, resources, included);
    }

    /**
     * Builds the selection screen model in two passes over the top-level data. It first collects
     * every garvavo_service as view data plus a full service, then every subscription as view data
     * plus details, linked to the already built service with the matching id. Resources of other
     * types are ignored.
     */
    public ServiceSelection toCatalog(ServicesResponse response) {
        List<ResourceObject> resources = response.getData();

        List<GarvavoServiceViewData> viewData = new ArrayList<>();
        // LinkedHashMap keeps services and subscriptions in response order, matching the order of
        // viewData.
        Map<GarvavoServiceViewData, GarvavoService> services = new LinkedHashMap<>();
        Map<GarvavoServiceViewData, SubscriptionDetails> subscriptions = new LinkedHashMap<>();
        Map<SubscriptionDetails, GarvavoService> servicesBySubscriptions = new HashMap<>();
        Map<SubscriptionDetails, Boolean> isRenewableBySubscriptions = new HashMap<>();


        // Services must all be built before the subscription pass, because that pass searches
        // services.values() for a match.
        for (ResourceObject data : resources) {
            if ("garvavo_service".equals(data.getType())) {
                GarvavoServiceViewData viewElement = toServiceViewData(data);
                viewData.add(viewElement);
                services.put(viewElement, toGarvavoService(data, resources, response.getIncluded()));
            }
        }

        // Subscription cards are appended after all service cards, so viewData lists services
        // first and subscriptions second, each group in response order.
        for (ResourceObject data : resources) {
            if ("subscription".equals(data.getType())) {

                SubscriptionInfo subscriptionInfo = toSubscriptionData(data);

                GarvavoService service = null;

                // No break: if several services share the subscription's service id the last one
                // in iteration order wins, and with no match the subscription maps to null.
                for (GarvavoService serviceElement : services.values()) {
                    if (ObjectsCompat.equals(serviceElement.getId(), SubscriptionInfo.codeOf(subscriptionInfo))) {
                        service = serviceElement;
                    }
                }

                GarvavoServiceViewData subscriptionViewData = toSubscriptionViewData(data);
                viewData.add(subscriptionViewData);
                // The same SubscriptionDetails object keys the details, service and renewal maps,
                // so callers can move from a card to its service and renewal flag.
                subscriptions.put(subscriptionViewData, SubscriptionInfo.subscriptionOf(subscriptionInfo));
                servicesBySubscriptions.put(SubscriptionInfo.subscriptionOf(subscriptionInfo), service);
                isRenewableBySubscriptions.put(SubscriptionInfo.subscriptionOf(subscriptionInfo), SubscriptionInfo.renewableOf(subscriptionInfo));
            }
        }

        return new ServiceSelection.ServiceSelectionBuilder()
                .setViewData(viewData)
                .setServices(services)
                .setSubscriptions(subscriptions)
                .setServicesBySubscription(servicesBySubscriptions)
                .setSubscriptionFlags(isRenewableBySubscriptions)
                .setEnabled(response.getMeta().isShouldSelectService())
                .build();
    }

    /**
     * Parses a subscription resource into details, the id of the service it belongs to, and the
     * recurrent flag. The relationships must hold a service reference, because the chain below is
     * read without null checks.
     */
    public final SubscriptionInfo toSubscriptionData(ResourceObject data) {
        Offer subscription = gson.fromJson(data.getAttributes(), Offer.class);
        boolean isRenewable = subscription.isRecurrent();

        String originalServiceCode = data.getRelationships().getService().getData().getId();

        // The offer URL is stored as the title, and the status string is turned into a status
        // through SubscriptionsMapper.STATUS_BY_NAME.
        SubscriptionDetails subscriptionDetails = new SubscriptionDetails.SubscriptionDetailsBuilder()
                .setId(data.getId())
                .setTitle(subscription.getOfferUrl())
                .setStatus(SubscriptionsMapper.STATUS_BY_NAME.get(subscription.getStatus()))
                .build();
        return new SubscriptionInfo(subscriptionDetails, originalServiceCode, isRenewable);
    }

    /**
     * Keeps the difference between absent and empty: a null list stays null, and an empty list
     * gives a new empty list.
     */
    public final List<AnnotatedPrice> toAnnotatedPrices(List<AnnotatedPrice2> list) {
        if (list != null) {
            List<AnnotatedPrice> result = new ArrayList<>();
            for (AnnotatedPrice2 annotatedPrice : list) {
                result.add(new AnnotatedPrice(annotatedPrice.getApi(), annotatedPrice.getPrice(), annotatedPrice.getCommission()));
            }
            return result;
        } else {
            return null;
        }
    }

    /**
     * Builds the card for a service. It applies styles, bullets and button texts with prices
     * shown, then collects price components. The view and its texts are read without null checks
     * here, unlike in applyServiceContent.
     */
    public final GarvavoServiceViewData toServiceViewData(ResourceObject item) {
        GarvavoServiceViewData.GarvavoServiceViewDataBuilder builder = new GarvavoServiceViewData.GarvavoServiceViewDataBuilder();

        ServiceOption serviceOption = gson.fromJson(item.getAttributes(), ServiceOption.class);

        builder.setPosition(serviceOption.getPosition());

        applyViewContent(builder, serviceOption.getView());
        applyBullets(builder, serviceOption.getView().getBullets());
        // False keeps the commons price, full price and discount texts, unlike subscription cards.
        applyButtons(builder, serviceOption.getView().getTexts(), false);

        // Commons components come first and mobile components are appended after them; for
        // example, two commons parts and one mobile part give three components in that order.
        List<GarvavoServicePriceComponent> priceComponents = new ArrayList<>();
        if (serviceOption.getView().getTexts().getCommons() != null) {
            priceComponents.addAll(toPriceComponents(serviceOption.getView().getTexts().getCommons().getRichTextComponents()));
        }
        if (serviceOption.getView().getTexts().getMobile() != null) {
            priceComponents.addAll(toPriceComponents(serviceOption.getView().getTexts().getMobile().getRichTextComponents()));
        }
        builder.setPriceComponents(priceComponents);

        builder.setType(GarvavoServiceViewData.Type.SERVICE);

        return builder.build();
    }

    /**
     * Builds the card for a subscription. It differs from the service card in that price texts
     * from commons are suppressed and no price components are set.
     */
    public final GarvavoServiceViewData toSubscriptionViewData(ResourceObject item) {
        GarvavoServiceViewData.GarvavoServiceViewDataBuilder builder = new GarvavoServiceViewData.GarvavoServiceViewDataBuilder();

        Offer subscription = gson.fromJson(item.getAttributes(), Offer.class);

        builder.setPosition(subscription.getPosition());

        applyViewContent(builder, subscription.getView());
        applyBullets(builder, subscription.getView().getBullets());
        applyButtons(builder, subscription.getView().getTexts(), true);

        builder.setType(GarvavoServiceViewData.Type.SUBSCRIPTION);

        return builder.build();
    }

    /**
     * Styles are optional; without them no color is set on the builder.
     */
    public final void applyViewContent(GarvavoServiceViewData.GarvavoServiceViewDataBuilder builder, ServiceView view) {
        ButtonStyles buttonStyles = view.getStyles();
        if (buttonStyles != null) {
            applyColors(builder, buttonStyles.getCommons(), buttonStyles.getMobile());
        }
    }

    /**
     * Keeps bullet order. Each icon goes through bulletIconMap, so an unlisted icon becomes null
     * while its text and color are kept.
     */
    public final void applyBullets(GarvavoServiceViewData.GarvavoServiceViewDataBuilder builder, List<GarvavoServicesResponseBullet> bullets) {
        List<GarvavoServiceBullet> result = new ArrayList<>();
        for (GarvavoServicesResponseBullet bullet : bullets) {
            result.add(new GarvavoServiceBullet(bulletIconMap.get(bullet.getIcon()), bullet.getFontColor(), bullet.getText()));
        }
        builder.setBullets(result);
    }

    /**
     * Mobile colors override commons colors field by field. For example, commons font "#000" with
     * mobile font null gives "#000", and mobile font "#fff" gives "#fff". Without a mobile block
     * the commons colors are copied as they are, nulls included.
     */
    public final void applyColors(GarvavoServiceViewData.GarvavoServiceViewDataBuilder builder, ButtonColors buttonColors, ButtonColors mobileTextColors) {
        if (mobileTextColors != null) {
            builder.setButtonFontColor(lastNonNull(buttonColors.getButtonFontColor(), mobileTextColors.getButtonFontColor()));
            builder.setButtonBackgroundColor(lastNonNull(buttonColors.getButtonBackgroundColor(), mobileTextColors.getButtonBackgroundColor()));
            builder.setButtonActiveFontColor(lastNonNull(buttonColors.getButtonActiveFontColor(), mobileTextColors.getButtonActiveFontColor()));
            builder.setButtonActiveBackgroundColor(lastNonNull(buttonColors.getButtonActiveBackgroundColor(), mobileTextColors.getButtonActiveBackgroundColor()));
            builder.setPriceDescriptionFontColor(lastNonNull(buttonColors.getPriceDescriptionFontColor(), mobileTextColors.getPriceDescriptionFontColor()));
            builder.setPriceUserDescriptionFontColor(lastNonNull(buttonColors.getPriceUserDescriptionFontColor(), mobileTextColors.getPriceUserDescriptionFontColor()));
        } else {
            builder.setButtonFontColor(buttonColors.getButtonFontColor());
            builder.setButtonBackgroundColor(buttonColors.getButtonBackgroundColor());
            builder.setButtonActiveFontColor(buttonColors.getButtonActiveFontColor());
            builder.setButtonActiveBackgroundColor(buttonColors.getButtonActiveBackgroundColor());
            builder.setPriceDescriptionFontColor(buttonColors.getPriceDescriptionFontColor());
            builder.setPriceUserDescriptionFontColor(buttonColors.getPriceUserDescriptionFontColor());
        }
    }

    // Returns the second value when present, otherwise falls back to the first
    public final String lastNonNull(String fallback, String preferred) {
        // For example, ("#111", null) gives "#111" and ("#111", "#222") gives "#222".
        return preferred != null ? preferred : fallback;
    }

    /**
     * Applies commons texts and then mobile texts, so mobile values win wherever both set the same
     * field. Null texts leave the builder as it was.
     */
    public final void applyButtons(GarvavoServiceViewData.GarvavoServiceViewDataBuilder builder,
                              TextsByPlatform texts, Boolean hidePrice) {
        if (texts == null) {
            return;
        }

        ButtonTexts commons = texts.getCommons();
        if (commons != null) {
            ButtonTextSet textComponents = commons.getTextComponents();
            if (textComponents != null) {
                applyTextComponents(builder, textComponents);
            }
            if (commons.getPriceDescription() != null) {
                builder.setPriceDescription(commons.getPriceDescription());
            }
            // hidePrice is unboxed here, so a null argument throws. It only suppresses the commons
            // price texts; applyTextComponents above and the mobile block below can still set price and
            // full price.
            if (!hidePrice) {
                if (commons.getPriceText() != null) {
                    builder.setPrice(commons.getPriceText());
                }
                if (commons.getOldPriceText() != null) {
                    builder.setFullPrice(commons.getOldPriceText());
                }
                if (commons.getDiscountPercentText() != null) {
                    builder.setDiscountPercentText(commons.getDiscountPercentText());
                }
            }
        }

        // Mobile text components go through applyTextComponents, which sets all five fields even
        // when they are null, so a mobile block can clear a header or price that commons had set.
        ButtonTexts mobile = texts.getMobile();
        if (mobile != null) {
            ButtonTextSet textComponents = mobile.getTextComponents();
            if (textComponents != null) {
                applyTextComponents(builder, textComponents);
            }
            if (mobile.getPriceDescription() != null) {
                builder.setPriceDescription(mobile.getPriceDescription());
            }
        }
    }

    /**
     * Copies all five values without null checks, so an absent value overwrites whatever the
     * builder held before.
     */
    public final void applyTextComponents(GarvavoServiceViewData.GarvavoServiceViewDataBuilder builder, ButtonTextSet textComponents) {
        builder
                .setHeader(textComponents.getHeader())
                .setPrice(textComponents.getPrice())
                .setFullPrice(textComponents.getFullPrice())
                .setNote(textComponents.getNote())
                .setActionTitle(textComponents.getActionTitle());
    }

    /**
     * Fills the service's refund text and price description. Either a missing view or missing
     * texts leaves both unset.
     */
    public final void applyServiceContent(GarvavoService.GarvavoServiceBuilder builder, ServiceOption serviceOption) {
        ServiceView view = serviceOption.getView();
        if (view == null) {
            return;
        }
        TextsByPlatform texts = view.getTexts();
        if (texts == null) {
            return;
        }

        // Commons values are copied even when null; applyRefundAndPriceDescription then replaces them only where the
        // mobile value is non-null.
        ButtonTexts commons = texts.getCommons();
        if (commons != null) {
            builder.setRefundText(commons.getRefundText());
            builder.setPriceDescription(commons.getPriceDescription());
        }

        ButtonTexts mobile = texts.getMobile();
        if (mobile != null) {
            applyRefundAndPriceDescription(builder, mobile);
        }
    }

    /**
     * Only non-null values overwrite, so a mobile block with no refund text keeps the commons
     * refund text.
     */
    public final void applyRefundAndPriceDescription(GarvavoService.GarvavoServiceBuilder builder, ButtonTexts textsByPlatform) {
        if (textsByPlatform.getRefundText() != null) {
            builder.setRefundText(textsByPlatform.getRefundText());
        }
        if (textsByPlatform.getPriceDescription() != null) {
            builder.setPriceDescription(textsByPlatform.getPriceDescription());
        }
    }

    /**
     * Keeps component order; a null list gives an immutable empty list, so the addAll calls in
     * toServiceViewData need no null check.
     */
    public final List<GarvavoServicePriceComponent> toPriceComponents(List<RichTextComponent> components) {
        if (components != null) {
            List<GarvavoServicePriceComponent> result = new ArrayList<>();
            for (RichTextComponent component : components) {
                result.add(toPriceComponent(component));
            }
            return result;
        } else {
            return Collections.emptyList();
        }
    }

    public final GarvavoServicePriceComponent toPriceComponent(RichTextComponent component) {
        GarvavoServicePriceComponent garvavoServicePriceComponent = new GarvavoServicePriceComponent();
        garvavoServicePriceComponent.setBold(component.isBold());
        garvavoServicePriceComponent.setColor(component.getColor());
        // A null size maps to UNKNOWN through the null key in fontSizeMap.
        garvavoServicePriceComponent.setSize(fontSizeMap.get(component.getSize()));
        garvavoServicePriceComponent.setText(component.getText());
        garvavoServicePriceComponent.setStrikethrough(component.isStrikethrough());
        return garvavoServicePriceComponent;
    }

    /**
     * Returns null when the option has no schedule availability block, which leaves the service's
     * availability null.
     */
    public final GarvavoScheduleAvailability toScheduleAvailability(ServiceOption option) {
        NoticeAttributes scheduleAvailability = option.getScheduleAvailability();
        if (scheduleAvailability == null) {
            return null;
        }
        GarvavoScheduleAvailability result = new GarvavoScheduleAvailability();
        result.setAvailable(scheduleAvailability.isAvailable());
        result.setTitle(scheduleAvailability.getTitle());
        result.setSubtitle(scheduleAvailability.getSubtitle());
        result.setRedirectTitle(scheduleAvailability.getRedirectTitle());
        result.setRedirectActionTitle(scheduleAvailability.getRedirectActionTitle());
        return result;
    }

    /**
     * Sets the campaign id and type only when this promo code item is the one the service links
     * to. The attributes are parsed only after the ids match.
     */
    public final void applyPromoCode(GarvavoService.GarvavoServiceBuilder builder, IncludedResource promoCode, String linkedPromoCodeId) {
        if (TextUtils.equals(promoCode.getId(), linkedPromoCodeId)) {
            builder.setCampaignId(promoCode.getId());
            CampaignInfo attributes = gson.fromJson(promoCode.getAttributes(), CampaignInfo.class);
            builder.setCampaignType(attributes.getCampaignType());
        }
    }

    /**
     * Looks up the service's redirect service among the included items and builds the first match
     * through toService, which resolves that service's own links. Returns null when there is no
     * redirect reference or no included match. The caller must have checked that relationships are
     * non-null.
     */
    public final GarvavoService findLinkedService(ResourceObject data, List<ResourceObject> resources,
                                             List<IncludedResource> included) {
        SingleResourceDocument redirectServiceRelationship = data.getRelationships().getRedirectService();
        ResourceReference redirectService = redirectServiceRelationship != null ? redirectServiceRelationship.getData() : null;
        String redirectServiceId = redirectService != null ? redirectService.getId() : null;
        for (IncludedResource element : included) {
            if ("garvavo_service".equals(element.getType())
                    && element.getId().equals(redirectServiceId)) {
                return toService(element, resources, included);
            }
        }
        return null;
    }

    /**
     * Looks up the redirect taxonomy among the included items and returns the first match, built
     * by toTaxonomyFromItem, or null when there is none. The caller must have checked that
     * relationships are non-null.
     */
    public final GarvavoTaxonomy findLinkedTaxonomy(ResourceObject data, List<IncludedResource> included) {
        TaxonomyRelationship redirectTaxonomyRelationship = data.getRelationships().getRedirectTaxonomy();
        String redirectTaxonomyId = redirectTaxonomyRelationship != null
                ? redirectTaxonomyRelationship.getTaxonomyId()
                : null;
        for (IncludedResource element : included) {
            if ("taxonomy".equals(element.getType())
                    && element.getId().equals(redirectTaxonomyId)) {
                return toTaxonomyFromItem(element);
            }
        }
        return null;
    }

    /**
     * The set is always non-null and unmodifiable. Without rules it is empty, so no media type is
     * disabled; with rules, getDisabledMediaTypes is iterated directly.
     */
    public final void applyMediaTypes(GarvavoService.GarvavoServiceBuilder builder, GarvavoServicesResponseRules rules) {
        Set<SessionMediaType> disabledMediaTypes = new HashSet<>();
        if (rules != null) {
            for (MediaType mediaType : rules.getDisabledMediaTypes()) {
                disabledMediaTypes.add(mediaTypeMap.get(mediaType));
            }
        }
        builder.setDisabledMediaTypes(Collections.unmodifiableSet(disabledMediaTypes));
    }

    /**
     * Sets the doctor's clinic group only when the primary resource names one and an included
     * clinic_group with that id was indexed; otherwise the doctor keeps no clinic group.
     */
    public final void attachClinicGroup(Map<String, ClinicResource> clinicGroups, JsonApiDocument document, Doctor doctor) {
        JsonApiResource dataFailable = document.getData();
        String clinicGroupId;
        if (dataFailable != null
                && dataFailable.getRelationships() != null
                && dataFailable.getRelationships().getClinicGroup() != null
                && dataFailable.getRelationships().getClinicGroup().getData() != null) {
            clinicGroupId = dataFailable.getRelationships().getClinicGroup().getData().getId();
            // The map is keyed by getClinicId in parseClinicGroup, so the relationship id must
            // match that value.
            if (clinicGroups.containsKey(clinicGroupId)) {
                ClinicResource item = clinicGroups.get(clinicGroupId);
                ClinicGroup clinicGroup = new ClinicGroup.Builder()
                        .id(item.getClinicId())
                        .name(item.getAttributes().getName())
                        .logo(item.getAttributes().getLogo_url())
                        .build();
                doctor.setClinicGroup(clinicGroup);
            }
        }
    }

    /**
     * Sets the doctor's taxonomy only when the primary resource names one and an included taxonomy
     * with that id was indexed, building it through buildTaxonomy.
     */
    public final void attachTaxonomy(Map<String, TaxonomyResource> taxonomies, JsonApiDocument document, Doctor doctor) {
        JsonApiResource dataFailable = document.getData();
        if (dataFailable != null
                && dataFailable.getRelationships() != null
                && dataFailable.getRelationships().getTaxonomy() != null
                && dataFailable.getRelationships().getTaxonomy().getData() != null) {
            String taxonomyId = dataFailable.getRelationships().getTaxonomy().getData().getId();
            if (taxonomies.containsKey(taxonomyId)) {
                doctor.setTaxonomy(buildTaxonomy(taxonomies.get(taxonomyId)));
            }
        }
    }

    /**
     * Parses the whole included element, not only its attributes, into a ClinicResource and
     * indexes it by clinic id; a repeated id replaces the earlier entry.
     */
    public final void parseClinicGroup(Map<String, ClinicResource> clinicGroups, JsonElement failableItem) {
        ClinicResource clinicGroup = gson.fromJson(failableItem, ClinicResource.class);
        clinicGroups.put(clinicGroup.getClinicId(), clinicGroup);
    }

    /**
     * Parses the whole included element into a TaxonomyResource, so its attributes are typed when
     * buildTaxonomy reads them; a repeated id replaces the earlier entry.
     */
    public final void parseTaxonomy(Map<String, TaxonomyResource> taxonomies, JsonElement failableItem) {
        TaxonomyResource taxonomy = gson.fromJson(failableItem, TaxonomyResource.class);
        taxonomies.put(taxonomy.getId(), taxonomy);
    }

    /**
     * Immutable result of toSubscriptionData: the subscription details, the id of the service the
     * subscription belongs to, and whether it renews.
     */
    public static final class SubscriptionInfo {

        public final SubscriptionDetails subscription;
        public final String code;
        public final boolean renewable;

        public SubscriptionInfo(SubscriptionDetails subscription, String code,
                         boolean renewable) {
            this.subscription = subscription;
            this.code = code;
            this.renewable = renewable;
        }

        /**
         * The static accessors below only delegate to the getters, and toCatalog calls them
         * instead of the getters.
         */
        public static String codeOf(SubscriptionInfo subscriptionInfo) {
            return subscriptionInfo.getCode();
        }

        public static SubscriptionDetails subscriptionOf(SubscriptionInfo subscriptionInfo) {
            return subscriptionInfo.getSubscription();
        }

        public static boolean renewableOf(SubscriptionInfo subscriptionInfo) {
            return subscriptionInfo.isRenewable();
        }

        public final String getCode() {
            return code;
        }

        public final SubscriptionDetails getSubscription() {
            return subscription;
        }

        public final boolean isRenewable() {
            return renewable;
        }

    }
}
