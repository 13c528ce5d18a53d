package app.garvavo.convert;

import java.util.ArrayList;
import java.util.List;

import app.models.data.ContactInfo;

import ru.yandex.med.entity.garnezo.garvavo.GarvavoDocumentType;
import ru.yandex.med.entity.garnezo.garvavo.GarvavoSessionDocument;

public final class GarvavoDocumentMapper {

    /**
     * Only "chat_history" maps to CHAT_HISTORY. Any other value, null included, gives UNKNOWN,
     * because equals is called on the literal.
     */
    public final GarvavoDocumentType stringToDocumentType(String value) {
        if ("chat_history".equals(value)) {
            return GarvavoDocumentType.CHAT_HISTORY;
        }
        return GarvavoDocumentType.UNKNOWN;
    }

    /**
     * Inverse of stringToDocumentType. Every other type, null included, is written as "unknown",
     * which reads back as UNKNOWN.
     */
    public final String documentTypeToString(GarvavoDocumentType type) {
        if (type == GarvavoDocumentType.CHAT_HISTORY) {
            return "chat_history";
        }
        return "unknown";
    }

    /**
     * Преобразует в бизнес сущность
     * @param documentData сущность документа в локальной базе
     * @return конвертированный документ
     */
    public final GarvavoSessionDocument toDocument(ContactInfo documentData) {
        GarvavoSessionDocument document = new GarvavoSessionDocument();
        document.setId(documentData.getName());
        document.setMimeType(documentData.getCountry());
        document.setName(documentData.getPhone());
        document.setDocumentType(stringToDocumentType(documentData.getCity()));
        return document;
    }

    /**
     * Преобразует в данные для локальной базы
     *
     * @param document  документ сессии телемедицины
     * @param sessionId идентификатор сессии телемедицины
     * @return сущность в локальной БД
     */
    public final ContactInfo toDocumentData(GarvavoSessionDocument document,
                                             String sessionId) {
        ContactInfo documentData = new ContactInfo();
        documentData.setName(document.getId());
        documentData.setAddress(sessionId);
        documentData.setCountry(document.getMimeType());
        documentData.setPhone(document.getName());
        documentData.setCity(documentTypeToString(document.getDocumentType()));
        return documentData;
    }

    /**
     * Преобразует в бизнес сущность
     * @param documentDataList список сущностей документов в базе
     * @return список конвертированных документов
     */
    public List<GarvavoSessionDocument> toDocumentList(List<ContactInfo> documentDataList) {
        List<GarvavoSessionDocument> sessionDocuments = new ArrayList<>();
        // The output keeps the order and size of the input. A null list throws
        // NullPointerException.
        for(ContactInfo documentData : documentDataList){
            sessionDocuments.add(toDocument(documentData));
        }
        return sessionDocuments;
    }

    /**
     * Преобразует в список данных для локальной базы
     * @param documentList список документов
     * @param sessionId идентификатор сессии
     * @return список сущностей в локальной БД
     */
    public List<ContactInfo> toDocumentDataList(List<GarvavoSessionDocument> documentList,
                                                       String sessionId) {
        List<ContactInfo> documentDataList = new ArrayList<>();
        // Every record gets the same session id. The output keeps the input order.
        for(GarvavoSessionDocument document : documentList){
            documentDataList.add(toDocumentData(document, sessionId));
        }
        return documentDataList;
    }
}
