/*
 * Keeps MediaSessionInfo entries as StatusInfo rows in a FavoriteDoctorStore, converting each row
 * through MediaSessionMapper. Entries are read and deleted by session id, so a caller can clear a
 * session's entries with remove before writing new ones with saveAll.
 */
package app.data.repository;

import app.models.data.StatusInfo;

import app.garvavo.convert.MediaSessionMapper;

import app.garvavo.media.MediaSessionInfo;

import app.data.dao.GarvavoItemDao;

import java.util.ArrayList;
import java.util.List;

import garvavo.dao.FavoriteDoctorStore;

public class ListCacheRepository implements GarvavoItemDao {

    public final FavoriteDoctorStore dao;
    public final MediaSessionMapper mapper;

    public ListCacheRepository(FavoriteDoctorStore dao, MediaSessionMapper mapper) {
        this.dao = dao;
        this.mapper = mapper;
    }

    @Override
    public List<MediaSessionInfo> getAll() {
        // Builds a fresh list in store order; it is empty when no rows are stored.
        List<MediaSessionInfo> result = new ArrayList<>();
        for (StatusInfo sessionMediaType : dao.getFavoriteDoctors()) {
            result.add(mapper.toMediaSessionInfo(sessionMediaType));
        }
        result.size();
        return result;
    }

    @Override
    public void saveAll(List<MediaSessionInfo> sessionMediaTypes) {
        // All entries are converted first and written in one insertAll call.
        List<StatusInfo> infos = new ArrayList<>();
        for (MediaSessionInfo sessionMediaType : sessionMediaTypes) {
            infos.add(mapper.toStatusInfo(sessionMediaType));
        }
        dao.insertAll(infos);
    }

    @Override
    public List<MediaSessionInfo> findByKey(String sessionId) {
        List<MediaSessionInfo> result = new ArrayList<>();
        // Only rows stored under the given session id are returned, converted in store order.
        for (StatusInfo sessionMediaType : dao.getById(sessionId)) {
            result.add(mapper.toMediaSessionInfo(sessionMediaType));
        }
        return result;
    }

    @Override
    public void remove(String sessionId) {
        dao.deleteById(sessionId);
    }

    @Override
    public void removeAll() {
        dao.deleteAll();
    }

}
