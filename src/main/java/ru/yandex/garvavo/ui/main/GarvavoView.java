package ru.yandex.garvavo.ui.main;

import garvavo.view.BaseView;

/**
 * The session host screen. showConfirmDialog offers only the way out; finishWithResult closes the
 * screen with the host's own result code.
 */
public interface GarvavoView extends BaseView {

    void showConfirmDialog();

    void finishWithResult();
}
