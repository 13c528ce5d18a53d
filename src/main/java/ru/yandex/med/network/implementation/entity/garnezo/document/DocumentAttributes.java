package ru.yandex.med.network.implementation.entity.garnezo.document;

import v9.c_2;

/**
 * documentType only takes values that DocumentType declares.
 */
public final class DocumentAttributes {
    @c_2("document_type")
    private DocumentType documentType;

    @c_2("mime_type")
    private String mimeType;

    @c_2("name")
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
