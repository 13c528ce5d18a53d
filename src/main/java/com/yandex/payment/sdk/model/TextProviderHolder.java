/*
 * Holds the app-wide TextProvider, which starts from the Builder defaults. The field is volatile,
 * so a provider set on one thread is seen by readers on other threads.
 */
package com.yandex.payment.sdk.model;

public final class TextProviderHolder {
    public static final TextProviderHolder INSTANCE = new TextProviderHolder();
    private static volatile TextProvider textProvider = new TextProvider.Builder().build();

    private TextProviderHolder() {
    }

    public final TextProvider getTextProvider() {
        return textProvider;
    }

    public final void setTextProvider(TextProvider textProvider) {
        // Replaces the whole provider; no field is merged from the previous one.
        TextProviderHolder.textProvider = textProvider;
    }
}
