package ru.yandex.med.network.implementation.entity.garnezo.document;

import java.io.Serializable;

import v9.c_2;

/**
 * CHAT_HISTORY is the only constant this enum declares.
 */
public enum DocumentType implements Serializable {
    @c_2("chat_history")
    CHAT_HISTORY
}
