/*
 * Stores receipts as ContactDetails rows in a ReceiptSource, each carrying its session id. Reads
 * convert rows back through ReceiptMapper in blocking RxJava chains, and deletes clear all rows of
 * one session.
 */
package app.data.repository;

import io.reactivex.Observable;

import app.data.dao.ReceiptDao;

import app.model3.ContactDetails;

import app.garvavo.convert.ReceiptMapper;

import java.util.List;

import ru.yandex.med.entity.garnezo.garvavo.Receipt;

import garvavo.dao.ReceiptSource;

public class ReceiptRepository implements ReceiptDao {

    public final ReceiptSource dao;
    public final ReceiptMapper mapper;

    public ReceiptRepository(ReceiptSource dao, ReceiptMapper mapper) {
        this.dao = dao;
        this.mapper = mapper;
    }

    @Override
    public void saveReceipts(String sessionId, List<Receipt> receipts) {
        // No scheduler is set, so the chain runs on the calling thread and the rows are inserted
        // before saveReceipts returns. This keeps the write inside any transaction the caller has
        // open. An empty list still leads to one insertAll call with no rows.
        Observable.fromIterable(receipts)
            .map(receipt -> toDomainReceipt(sessionId, receipt))
            .toList()
            .doOnSuccess(dao::insertAll)
            .ignoreElement()
            .subscribe();
    }

    /**
     * Declared as throwing Exception so it fits RxJava's map operator.
     */
    public final ContactDetails toDomainReceipt(String sessionId, Receipt receipt) throws Exception {
        return mapper.toReceiptData(receipt, sessionId);
    }

    @Override
    public List<Receipt> findReceipts(String sessionId) {
        // Returns only rows of the given session, converted in store order.
        return Observable.fromIterable(dao.findBySessionId(sessionId))
            .map(mapper::toReceipt)
            .toList()
            .blockingGet();
    }

    @Override
    public List<Receipt> getAll() {
        return Observable.fromIterable(dao.getAll())
            .map(mapper::toReceipt)
            .toList()
            .blockingGet();
    }

    @Override
    public void remove(String sessionId) {
        dao.deleteBySessionId(sessionId);
    }

}
