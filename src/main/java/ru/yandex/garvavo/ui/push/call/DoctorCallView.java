/*
 * Calls the doctor call presenter makes on its screen, beyond BaseView.
 */
package ru.yandex.garvavo.ui.push.call;

import garvavo.view.BaseView;

public interface DoctorCallView extends BaseView {

    void showDoctorPhoto(String photoUrl);

    void showPermissionRequired();

    void setWake(boolean wake);
}
