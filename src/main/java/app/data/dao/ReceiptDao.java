/*
 * Declares Receipt storage keyed by session id for save and lookup, plus full read and removal by
 * id.
 */
package app.data.dao;

import java.util.List;

import ru.yandex.med.entity.garnezo.garvavo.Receipt;

public interface ReceiptDao {

    void saveReceipts(String sessionId, List<Receipt> receipts);

    List<Receipt> findReceipts(String sessionId);

    List<Receipt> getAll();

    void remove(String id);
}
