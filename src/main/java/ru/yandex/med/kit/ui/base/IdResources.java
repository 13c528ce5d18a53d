/*
 * Re-exposes eight R.id view identifiers as static fields; they are not final, so any code can
 * reassign them.
 */
package ru.yandex.med.kit.ui.base;

public final class IdResources {

    public static int buttonCancel = R.id.buttonCancel;

    public static int buttonRetry = R.id.buttonRetry;

    public static int contentContainer = R.id.contentContainer;

    public static int emptyView = R.id.emptyView;

    public static int progressBar = R.id.progressBar;

    public static int textMessage = R.id.textMessage;

    public static int textTitle = R.id.textTitle;

    public static int toolbar = R.id.toolbar;
}
