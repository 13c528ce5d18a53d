/*
 * Converts telemedicine session info between the OrderDetails row and GarvavoSessionInfo, and its
 * card components between PaymentRecord rows and BaseGarvavoSessionDataItem. Scalar fields are
 * copied one to one under unrelated column names. The taxonomy and the doctor are stored in the
 * material, weight, origin and color columns and rebuilt on read. Component types pass through the
 * two static name maps and are checked against them. The list methods convert each element with
 * RxJava and block until the list is built; component rows also receive the session id.
 */
package app.garvavo.convert;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import ru.yandex.med.entity.garnezo.garvavo.BaseGarvavoSessionDataItem;
import ru.yandex.med.entity.garnezo.garvavo.GarvavoSessionDataType;
import ru.yandex.med.entity.garnezo.garvavo.GarvavoSessionInfo;
import ru.yandex.med.entity.garvavo.GarvavoDoctor;
import ru.yandex.med.entity.garvavo.GarvavoTaxonomy;

import io.reactivex.Observable;

import app.models.data.OrderDetails;
import app.models.data.PaymentRecord;

import common.util.CollectionUtils;
import common.util.MapUtils;

import checks.Preconditions;

import java.util.HashMap;

public class GarvavoSessionInfoMapper {

    /**
     * The type-name table; these names are what the status column of a component row holds.
     * Renaming an entry would make rows written under the old name fail the check in
     * toSessionDataItem.
     */
    public static final Map<GarvavoSessionDataType, String> TYPE_TO_NAME =
            Collections.unmodifiableMap(new HashMap<GarvavoSessionDataType, String>() {
                {
                    put(GarvavoSessionDataType.PLAINTEXT, "PLAINTEXT");
                    put(GarvavoSessionDataType.SECTION, "SECTION");
                    put(GarvavoSessionDataType.TEXTBOX, "TEXTBOX");
                    put(GarvavoSessionDataType.MEDSTATUS, "MEDSTATUS");
                    put(GarvavoSessionDataType.UNKNOWN, "UNKNOWN");
                }
            });

    /**
     * Reverse lookup derived from TYPE_TO_NAME. Static fields initialise in text order, so this
     * line must stay below TYPE_TO_NAME, or it would be handed null.
     */
    public static final Map<String, GarvavoSessionDataType> NAME_TO_TYPE = MapUtils.invertMap(TYPE_TO_NAME);

    public GarvavoSessionInfo toSessionInfo(OrderDetails sessionData) {
        GarvavoSessionInfo sessionInfo = new GarvavoSessionInfo();
        sessionInfo.setStatus(sessionData.getSize());
        sessionInfo.setLegalTitle(sessionData.getTitle());
        sessionInfo.setLegalType(sessionData.getDescription());
        sessionInfo.setLocalTime(sessionData.getModel());
        sessionInfo.setProfileId(sessionData.getBrand());
        sessionInfo.setId(sessionData.getComment());
        sessionInfo.setDisclaimer(sessionData.getSku());
        sessionInfo.setFeedbackSent(sessionData.isInStock());
        sessionInfo.setHasAccessToDocuments(sessionData.isFeatured());
        sessionInfo.setPlatformSession(sessionData.isArchived());
        // A taxonomy is always attached, even when material, weight and origin hold nothing.
        GarvavoTaxonomy taxonomy = new GarvavoTaxonomy();
        taxonomy.setId(sessionData.getMaterial());
        taxonomy.setCaption(sessionData.getWeight());
        taxonomy.setCode(sessionData.getOrigin());
        sessionInfo.setTaxonomy(taxonomy);
        // TextUtils.isEmpty is true for both null and "", so a doctor is built only when color
        // holds an id. The doctor always gets a taxonomy list, with one entry only when material
        // is non-empty. For example, color "d1" with material "" gives doctor d1 with an empty
        // list.
        if (!TextUtils.isEmpty(sessionData.getColor())) {
            GarvavoDoctor doctor = new GarvavoDoctor();
            doctor.setGarvavoId(sessionData.getColor());
            sessionInfo.setDoctor(doctor);
            List<GarvavoTaxonomy> taxonomies = new ArrayList<>();
            doctor.setTaxonomies(taxonomies);
            if (!TextUtils.isEmpty(sessionData.getMaterial())) {
                // This entry reuses the material column, so the doctor's taxonomy id is always the
                // same as the session taxonomy id built above.
                GarvavoTaxonomy taxonomy2 = new GarvavoTaxonomy();
                taxonomy2.setId(sessionData.getMaterial());
                taxonomies.add(taxonomy2);
                doctor.setTaxonomies(taxonomies);
            }
        }
        return sessionInfo;
    }

    /**
     * The session taxonomy's own id is not written here, only its caption and code. The material
     * column is filled only from the doctor's first taxonomy, so a session without a doctor leaves
     * material at the OrderDetails default.
     */
    public OrderDetails toSessionInfoData(GarvavoSessionInfo sessionInfo) {
        OrderDetails sessionData = new OrderDetails();
        sessionData.setComment(sessionInfo.getId());
        sessionData.setBrand(sessionInfo.getProfileId());
        sessionData.setSize(sessionInfo.getStatus());
        sessionData.setTitle(sessionInfo.getLegalTitle());
        sessionData.setDescription(sessionInfo.getLegalType());
        sessionData.setModel(sessionInfo.getLocalTime());
        sessionData.setSku(sessionInfo.getDisclaimer());
        sessionData.setInStock(sessionInfo.isFeedbackSent());
        sessionData.setFeatured(sessionInfo.hasAccessToDocuments());
        sessionData.setWeight(sessionInfo.getTaxonomyCaption());
        sessionData.setOrigin(sessionInfo.getTaxonomyCode());
        sessionData.setArchived(sessionInfo.isPlatformSession());
        // getTaxonomies() is dereferenced without a null check, so a doctor reaching this point
        // must carry a list; toSessionInfo always sets one.
        if (sessionInfo.getDoctor() != null) {
            sessionData.setColor(sessionInfo.getDoctor().getGarvavoId());
            List<GarvavoTaxonomy> taxonomies = sessionInfo.getDoctor().getTaxonomies();
            if (!taxonomies.isEmpty()) {
                // Only the first taxonomy is stored. A null first element leaves material unset.
                GarvavoTaxonomy taxonomy = CollectionUtils.first(taxonomies);
                if (taxonomy != null) {
                    sessionData.setMaterial(taxonomy.getId());
                }
            }
        }
        return sessionData;
    }

    /**
     * Преобразует компонент картсы телемедицины из в бизнесс сущность
     *
     * @param componentData сущность компонента в локальной БД
     * @return сущность компонента картсы телемедицины
     */
    public final BaseGarvavoSessionDataItem toSessionDataItem(
            PaymentRecord componentData) {
        // The stored status name is checked against NAME_TO_TYPE before any item is built. A null
        // status is not a key either, so it fails the check as well.
        Preconditions.check(NAME_TO_TYPE.containsKey(componentData.getStatus()),
                "Garvavo session data type is unknown in database");
        BaseGarvavoSessionDataItem component = new BaseGarvavoSessionDataItem();
        // The remaining columns map as follows: attempts is the version, reference is the value
        // JSON, and description is the style JSON.
        component.setType(NAME_TO_TYPE.get(componentData.getStatus()));
        component.setVersion(componentData.getAttempts());
        component.setValueJson(componentData.getReference());
        component.setStyleJson(componentData.getDescription());
        return component;
    }

    /**
     * Преобразует компонент картсы телемедицины из бизнесс сущности в сущность лоакальной БД
     *
     * @param component сущность компонента карты телемедицины
     * @return сущность компонента в локальной БД
     */
    public final PaymentRecord toSessionDataItemData(
            BaseGarvavoSessionDataItem component) {
        // Same guard in the write direction. A null type is not a key in TYPE_TO_NAME, so it fails
        // the check.
        Preconditions.check(TYPE_TO_NAME.containsKey(component.getType()),
                "Garvavo session data type is unknown in bean");
        PaymentRecord componentData = new PaymentRecord();
        componentData.setStatus(TYPE_TO_NAME.get(component.getType()));
        componentData.setAttempts(component.getVersion());
        componentData.setReference(component.getValueJson());
        componentData.setDescription(component.getStyleJson());
        return componentData;
    }

    /**
     * Преобразует компоненты карты телемедицины из локальной БД
     *
     * @param componentDataList список сущностей компонентов в локальной БД
     * @return список сущностей компонента карты телемедицины
     */
    public List<BaseGarvavoSessionDataItem> toSessionDataItems(List<PaymentRecord> componentDataList) {
        // Converts rows in their input order on the calling thread and blocks until the list is
        // complete; an empty input gives an empty list. If the check throws for any row, the
        // stream ends in error and blockingGet rethrows it, so no partial list is returned.
        return Observable.fromIterable(componentDataList).map(this::toSessionDataItem).toList().blockingGet();
    }

    /**
     * Преобразует в список сущностей для локальной БД
     *
     * @param sessionInfo информация о сессии телемедицины
     * @return список сущностей компонентов карты тледемедицины
     */
    public List<PaymentRecord> toSessionDataItemDataList(GarvavoSessionInfo sessionInfo) {
        // Each component of the session is converted and then tagged with the session id.
        // getComponents() must not be null, because fromIterable rejects null.
        return Observable.fromIterable(sessionInfo.getComponents())
                .map(this::toSessionDataItemData)
                .map(
                        component -> {
                            // The currency column holds the owning session's id, which is what
                            // ties component rows to their session.
                            component.setCurrency(sessionInfo.getId());
                            return component;
                        })
                .toList()
                .blockingGet();
    }

}
