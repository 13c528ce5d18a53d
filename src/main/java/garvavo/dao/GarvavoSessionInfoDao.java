package garvavo.dao;

import app.models.data.OrderDetails;

/**
 * Stores and finds OrderDetails by session id; there is no delete here.
 */
public interface GarvavoSessionInfoDao {

  void insert(OrderDetails order);

  void update(OrderDetails order);

  OrderDetails findBySessionId(String orderId);

}
