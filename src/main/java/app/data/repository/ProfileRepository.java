/*
 * Persists a ParcelableStringMap as TextPair rows in a CaptionDao and rebuilds the map from all
 * stored rows.
 */
package app.data.repository;

import app.data.dao.AuthStateStore;

import app.model.ParcelableStringMap;

import app.model3.TextPair;

import app.garvavo.convert.TextPairMapper;

import java.util.List;

import garvavo.dao.CaptionDao;

public class ProfileRepository implements AuthStateStore {

    public final CaptionDao dao;
    public final TextPairMapper mapper;

    public ProfileRepository(CaptionDao dao, TextPairMapper mapper) {
        this.dao = dao;
        this.mapper = mapper;
    }

    @Override
    public void setSession(ParcelableStringMap session) {
        // Existing rows are not deleted first, so what stays of an earlier map depends on how
        // insertAll treats existing entries; clearSession removes all rows.
        List<TextPair> pairs = mapper.toTextPairs(session);
        dao.insertAll(pairs);
    }

    @Override
    public void clearSession() {
        dao.deleteAll();
    }

    @Override
    public boolean isSessionEmpty() {
        // Loads every row only to test whether any exists.
        return dao.getAll().isEmpty();
    }

    @Override
    public ParcelableStringMap getSession() {
        List<TextPair> models = dao.getAll();
        return mapper.toParcelable(models);
    }

}
