/*
 * Declares a ContactDetails store: list all, bulk insert, find by session id, delete by session
 * id.
 */
package garvavo.dao;

import app.model3.ContactDetails;

import java.util.List;

public interface ReceiptSource {
  List<ContactDetails> getAll();

  void insertAll(List<ContactDetails> receipts);

  List<ContactDetails> findBySessionId(String sessionId);

  void deleteBySessionId(String sessionId);
}
