/*
 * Resolves an input by hashing, through Md5Hasher, the toggle item's label joined to the input
 * with the letter y between them. For example, label ab and input 12 give the hash of aby12, and a
 * null label makes resolve return null.
 */
package app.locale;

import java.util.Locale;

import app.hash.Md5Hasher;
import app.text.StringResolver;
import ui.base2.ToggleItem;

public class LocaleSeparatorFormatter implements StringResolver {

    public final ToggleItem localeProvider;

    public LocaleSeparatorFormatter(ToggleItem localeProvider) {
        this.localeProvider = localeProvider;
    }

    @Override
    public String getValue() {
        return this.localeProvider.getLabel();
    }

    @Override
    public String resolve(String input) {
        String value = getValue();
        if (value == null) {
            return null;
        }
        return Md5Hasher.hash(String.format(Locale.US, "%sy%s", value, input));
    }
}
