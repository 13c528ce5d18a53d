/*
 * Mutable holder for a single text string, with a getter and setter.
 */
package ru.yandex.garvavo.core.entity;

public class Note {
    public String text;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
