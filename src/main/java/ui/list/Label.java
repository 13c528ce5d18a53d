/*
 * Immutable holder for one text string marked non-null, read through getText.
 */
package ui.list;

import androidx.annotation.NonNull;

public final class Label {

    public final String text;

    public Label(@NonNull String text) {
        this.text = text;
    }

    @NonNull
    public String getText() {
        return text;
    }

}
