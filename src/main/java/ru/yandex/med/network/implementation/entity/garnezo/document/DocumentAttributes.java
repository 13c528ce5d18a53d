/*
 * Typed attributes of a document entry: its kind as a DocumentType, a MIME type string and a name.
 */
package ru.yandex.med.network.implementation.entity.garnezo.document;

import com.google.gson.annotations.SerializedName;

public final class DocumentAttributes {
    /**
     * Gson maps chat_history to CHAT_HISTORY. Any other value, or a missing key, leaves this null.
     */
    @SerializedName("document_type")
    private DocumentType documentType;

    @SerializedName("mime_type")
    private String mimeType;

    @SerializedName("name")
    private String name;

    public DocumentType getDocumentType() {
        return documentType;
    }

    public String getMimeType() {
        return mimeType;
    }

    public String getName() {
        return name;
    }
}
