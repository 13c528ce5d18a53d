/*
 * Converts receipts between the ContactDetails row and Receipt. notes holds the id, email the
 * link, firstName the type, lastName the caption, and phone the session id.
 */
package app.garvavo.convert;

import app.model3.ContactDetails;

import ru.yandex.med.entity.garnezo.garvavo.Receipt;

public class ReceiptMapper {

    public Receipt toReceipt(ContactDetails receiptData) {
        Receipt receipt = new Receipt();
        receipt.setId(receiptData.getNotes());
        receipt.setLink(receiptData.getEmail());
        receipt.setType(receiptData.getFirstName());
        receipt.setCaption(receiptData.getLastName());
        receipt.setSessionId(receiptData.getPhone());
        return receipt;
    }

    /**
     * The session id comes from the parameter and not from receipt.getSessionId(), so the row is
     * tied to whichever session the caller passes.
     */
    public ContactDetails toReceiptData(Receipt receipt, String sessionId) {
        ContactDetails receiptData = new ContactDetails();
        receiptData.setNotes(receipt.getId());
        receiptData.setFirstName(receipt.getType());
        receiptData.setEmail(receipt.getLink());
        receiptData.setLastName(receipt.getCaption());
        receiptData.setPhone(sessionId);
        return receiptData;
    }

}
