/*
 * Options the debug menu lists; showMenu passes them to the adapter.
 */
package ru.yandex.med.ui.debug;

public enum DebugFeature {

    DISPLAY_HTTP_LOGS,
    SEND_APP_LOGS,
    DISABLE_WALLET,
    DISABLE_MODE,
    IGNORE_SSL,
    FIREBASE_TOKEN_MANAGEMENT
}
