/*
 * Caches list items as AddressDetails rows, with categories linked through a separate
 * subject-category mapping table. Reads map each row, attach categories by looking up the mapped
 * ids in a map built from the category cache, and swap each item's taxonomy for the stored
 * taxonomy with the same id. Each save call runs in one Room transaction: every item is inserted,
 * its categories are saved to the category cache, and its mapping rows are deleted and rewritten.
 * clear removes the mappings before the item rows.
 */
package app.data.repository;

import app.dto.Category;
import app.dto.ListItem;

import androidx.room.RoomDatabase;

import app.data.dao.ListCacheDao;
import app.data.dao.ListItemDao;
import app.data.dao.GarvavoTaxonomyDao;

import app.model3.AddressDetails;
import app.model3.ReminderRecord;

import app.garvavo.convert.SessionInfoMapper;

import io.sentry.android.core.SentryLogcatAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import ru.yandex.med.entity.garvavo.GarvavoTaxonomy;

import garvavo.dao.GarvavoSubjectCategoryRelationDao;
import garvavo.dao.GarvavoSubjectDao2;

import common.util.MapUtils;

public class GarvavoSessionStore implements ListItemDao {
    public static final String TAG = "wj.z0";
    public final RoomDatabase database;
    public final GarvavoSubjectDao2 sessionInfoDao;
    public final GarvavoSubjectCategoryRelationDao categoryMappingDao;
    public final SessionInfoMapper sessionInfoMapper;
    public final GarvavoTaxonomyDao taxonomyStorage;
    public final ListCacheDao categoryStorage;

    public GarvavoSessionStore(RoomDatabase database, GarvavoSubjectDao2 sessionInfoDao, GarvavoSubjectCategoryRelationDao categoryMappingDao, SessionInfoMapper sessionInfoMapper, GarvavoTaxonomyDao taxonomyStorage, ListCacheDao categoryStorage) {
        this.database = database;
        this.sessionInfoDao = sessionInfoDao;
        this.categoryMappingDao = categoryMappingDao;
        this.sessionInfoMapper = sessionInfoMapper;
        this.taxonomyStorage = taxonomyStorage;
        this.categoryStorage = categoryStorage;
    }


    @Override
    public List<ListItem> getAll() {
        List<AddressDetails> all = sessionInfoDao.getAll();
        // The category map is built once per call and shared by all items, instead of querying the
        // cache for each item.
        Map<String, Category> itemInfoMap = getCategoryMap();
        List<ListItem> objects = new ArrayList<>();

        for (AddressDetails sessionInfoData : all) {
            ListItem listItem = sessionInfoMapper.toListItem(sessionInfoData);
            attachCategories(listItem, itemInfoMap);
            objects.add(listItem);
        }
        // Taxonomies are resolved after all items are mapped, using a single getAll on the
        // taxonomy store.
        attachTaxonomies(objects);

        return objects;
    }


    @Override
    public void clear() {
        database.runInTransaction(this::clearAll);
    }

    @Override
    public void saveAll(List<ListItem> list) {
        database.runInTransaction(() -> saveSessionsInternal(list));
    }


    @Override
    public ListItem findById(String id) {
        AddressDetails sessionInfoData = sessionInfoDao.getById(id);
        if (sessionInfoData == null) {
            return null;
        }
        // Even a single lookup loads the full category cache to build the map.
        Map<String,Category> newItemInfoMap = getCategoryMap();
        ListItem listItem = sessionInfoMapper.toListItem(sessionInfoData);
        attachCategories(listItem, newItemInfoMap);
        attachTaxonomy(listItem);
        return listItem;
    }

    @Override
    public List<ListItem> findByParent(String taxonomyId) {

        // Works like getAll but is restricted to rows with the given taxonomy id.
        List<ListItem> objects = mapSessions(sessionInfoDao.getByTaxonomyId(taxonomyId), getCategoryMap());
        attachTaxonomies(objects);
        return objects;
    }

    public final void deleteCategoryMappings(ListItem session) {
        categoryMappingDao.deleteBySubjectId(session.getId());
    }
    public final void attachCategories(ListItem session, Map<String, Category> itemInfoMap) {
        List<ReminderRecord> allBySessionId = categoryMappingDao.getAllBySubjectId(session.getId());

        List<Category> categories = new ArrayList<>();
        for (ReminderRecord mappingData : allBySessionId) {

            // Mapping rows hold the item id in title and the category id in body, as
            // saveCategoryMappings writes them. Ids missing from the cache are logged and skipped,
            // so the item gets only known categories, in mapping-row order.
            if (itemInfoMap.containsKey(mappingData.getBody())) {
                categories.add(itemInfoMap.get(mappingData.getBody()));
            } else {
                SentryLogcatAdapter.d(TAG, "Category absent on database " + mappingData.getBody());
            }

        }
        session.setCategories(categories);
    }


    public final void attachTaxonomies(List<ListItem> objects){
        List<GarvavoTaxonomy> all = taxonomyStorage.getAll();
        Map<String, GarvavoTaxonomy> taxonomyMap = MapUtils.indexBy(all, GarvavoTaxonomy::getId);
        for (ListItem object : objects) {
            if(object.getTaxonomy() != null){
                // A taxonomy id that is not in the store maps to null, which clears the item's
                // taxonomy instead of keeping the unresolved one. Items without a taxonomy are
                // left as they are.
                object.setTaxonomy(taxonomyMap.get(object.getTaxonomy().getId()));
             }
        }
    }

    /**
     * Single-item form of attachTaxonomies. It still loads every taxonomy to build the map.
     */
    public final void attachTaxonomy(ListItem object){
        List<GarvavoTaxonomy> all = taxonomyStorage.getAll();
        Map<String, GarvavoTaxonomy> taxonomyMap = MapUtils.indexBy(all, GarvavoTaxonomy::getId);

        if(object.getTaxonomy() != null){
            object.setTaxonomy(taxonomyMap.get(object.getTaxonomy().getId()));
        }
    }

    public final Map<String,Category> getCategoryMap() {
        List<Category> categories = categoryStorage.getAll();
        // Keyed by category id so attachCategories can look each mapping up directly.
        return MapUtils.indexBy(Collections.unmodifiableList(categories), Category::getId);
    }

    public final void saveCategoryMappings(ListItem session) {
        final List<ReminderRecord> categoryMappingDataList = new ArrayList<>();
        for (Category category : session.getCategories()) {
            ReminderRecord mappingData = new ReminderRecord();
            mappingData.setTitle(session.getId());
            mappingData.setBody(category.getId());
            categoryMappingDataList.add(mappingData);
        }
        // One mapping row is written per category. An item with no categories inserts an empty
        // list.
        categoryMappingDao.insertAll(categoryMappingDataList);
    }


    public final void clearAll() {
        // Mappings are deleted before item rows, both inside the transaction opened by clear.
        categoryMappingDao.deleteAll();
        sessionInfoDao.clearAll();
    }


    public final void saveSessionsInternal(List<ListItem> sessions) {
        for (ListItem session : sessions) {
            AddressDetails sessionInfoData = sessionInfoMapper.toListItemData(session);
            // For each item: insert its row, save its categories, then delete and rewrite its
            // mapping rows. A re-saved item therefore ends with exactly its current category
            // links.
            sessionInfoDao.insert(sessionInfoData);
            categoryStorage.saveAll(session.getCategories());
            deleteCategoryMappings(session);
            saveCategoryMappings(session);
        }
    }

    /**
     * Shared by findByParent. It maps rows and attaches categories but leaves taxonomy resolution
     * to the caller.
     */
    public final List<ListItem> mapSessions(List<AddressDetails> getAll, Map<String, Category> itemInfoMap) {
        List<ListItem> sessionInfos = new ArrayList<>();
        for (AddressDetails sessionInfoData : getAll) {
            ListItem sessionInfo = sessionInfoMapper.toListItem(sessionInfoData);
            attachCategories(sessionInfo, itemInfoMap);
            sessionInfos.add(sessionInfo);
        }
        return sessionInfos;
    }
}
