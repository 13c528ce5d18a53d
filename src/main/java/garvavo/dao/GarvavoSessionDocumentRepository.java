package garvavo.dao;

import java.util.List;

import app.models.data.ContactInfo;

/**
 * Session-keyed storage of ContactInfo records, implemented by GarvavoSessionDocumentDao.
 */
public interface GarvavoSessionDocumentRepository {

  List<ContactInfo> getBySessionId(String sessionId);

  void insert(List<ContactInfo> contactInfo);

  void deleteBySessionId(String sessionId);

}
