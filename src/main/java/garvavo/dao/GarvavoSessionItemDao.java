package garvavo.dao;

import java.util.List;

import app.models.data.PaymentRecord;

/**
 * Batch insert, lookup and delete, all scoped to one garvavo session id.
 */
public interface GarvavoSessionItemDao {

  void insertAll(List<PaymentRecord> item);

  List<PaymentRecord> findByGarvavoSessionId(String orderId);

  void deleteByGarvavoSessionId(String garvavoSessionId);

}
