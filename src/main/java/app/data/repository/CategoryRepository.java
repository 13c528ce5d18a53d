/*
 * Caches categories as SessionInfo rows. Reads map every stored row back to a Category through
 * ComponentMapper. Saves convert each category and write the whole batch inside one Room
 * transaction, keeping the stored timestamp of any row that already has the same id.
 */
package app.data.repository;

import io.reactivex.Observable;

import androidx.room.RoomDatabase;

import app.dto.Category;

import app.data.dao.ListCacheDao;

import app.model3.SessionInfo;

import app.garvavo.convert.ComponentMapper;

import java.util.List;

import garvavo.dao.GarvavoSubjectDao;

/**
 * Category cache whose stored rows are SessionInfo entities from GarvavoSubjectDao.
 */
public final class CategoryRepository implements ListCacheDao {

    public final RoomDatabase database;
    public final GarvavoSubjectDao categoryDao;
    public final ComponentMapper categoryMapper;

    public CategoryRepository(RoomDatabase database, GarvavoSubjectDao categoryDao, ComponentMapper categoryMapper) {
        this.database = database;
        this.categoryDao = categoryDao;
        this.categoryMapper = categoryMapper;
    }

    @Override
    public List<Category> getAll() {
        // The Observable is used only to map the DAO list. blockingGet runs on the calling thread
        // and gives an empty list when the DAO returns no rows.
        return Observable.fromIterable(categoryDao.getAll())
                .map(categoryMapper::toComponent)
                .toList()
                .blockingGet();

    }

    @Override
    public void clear() {
        categoryDao.deleteAll();
    }

    @Override
    public void saveAll(List<Category> list) {
        // Wrapping the loop in runInTransaction commits the batch as a unit, so an exception on
        // one category rolls back the rows already written in this call.
        database.runInTransaction(() -> saveCategoryEntities(list));
    }

    public final SessionInfo findCategoryEntity(String id) {
        return categoryDao.getById(id);
    }

    public final void saveCategoryEntities(List<Category> list) {
        for (Category category : list) {

            SessionInfo entity = categoryMapper.toComponentData(category);
            // The existing row replaces the mapped entity's timestamp, so re-saving a category
            // keeps the timestamp of its first save. A new id keeps whatever timestamp the mapper
            // set.
            SessionInfo e = findCategoryEntity(category.getId());
            if (e != null) {
                entity.setTimestamp(e.getTimestamp());
            }

            // TODO: категории не удаляются
            categoryDao.insert(entity);
        }
    }
}
