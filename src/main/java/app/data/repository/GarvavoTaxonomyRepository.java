/*
 * Reads and writes taxonomies stored as MedicalReportDetails rows, converting each one through
 * GarvavoTaxonomyMapper. Writes go one row at a time inside a single Room transaction started by
 * saveAll.
 */
package app.data.repository;

import androidx.room.RoomDatabase;

import app.data.dao.GarvavoTaxonomyDao;

import app.model3.MedicalReportDetails;

import app.garvavo.convert.GarvavoTaxonomyMapper;

import java.util.ArrayList;
import java.util.List;

import ru.yandex.med.entity.garvavo.GarvavoTaxonomy;

public class GarvavoTaxonomyRepository implements GarvavoTaxonomyDao {

    public final RoomDatabase database;
    public final garvavo.dao.GarvavoTaxonomyDao dao;
    public final GarvavoTaxonomyMapper mapper;

    public GarvavoTaxonomyRepository(RoomDatabase database, garvavo.dao.GarvavoTaxonomyDao dao, GarvavoTaxonomyMapper mapper) {
        this.database = database;
        this.dao = dao;
        this.mapper = mapper;
    }

    @Override
    public GarvavoTaxonomy findByCode(String code) {
        MedicalReportDetails entity = dao.getByCode(code);
        return mapper.toTaxonomy(entity);
    }

    @Override
    public void clear() {
        dao.deleteAll();
    }

    @Override
    public void saveAll(List<GarvavoTaxonomy> taxonomies) {
        // Runs insertAll in one Room transaction, so a failing insert rolls back the rows inserted
        // before it.
        database.runInTransaction(() -> insertAll(taxonomies));
    }

    @Override
    public GarvavoTaxonomy findById(String taxonomy) {
        MedicalReportDetails entity = dao.getById(taxonomy);
        // A missing row gives null instead of going through the mapper.
        return entity == null ? null : mapper.toTaxonomy(entity);
    }

    @Override
    public List<GarvavoTaxonomy> getAll() {
        // Builds a new list in store order; an empty store gives an empty list.
        List<GarvavoTaxonomy> result = new ArrayList<>();
        for (MedicalReportDetails entity : dao.getAll()) {
            result.add(mapper.toTaxonomy(entity));
        }
        return result;
    }

    /**
     * Maps and inserts each taxonomy separately; how an existing id is handled depends on
     * dao.insert.
     */
    public final void insertAll(List<GarvavoTaxonomy> taxonomies) {
        for (GarvavoTaxonomy taxonomy : taxonomies) {
            MedicalReportDetails entity = mapper.toEntity(taxonomy);
            dao.insert(entity);
        }
    }

}
