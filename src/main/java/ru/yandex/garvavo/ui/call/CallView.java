/*
 * View contract for the call screen: photo and permission prompt.
 */
package ru.yandex.garvavo.ui.call;

import garvavo.view.BaseView;

public interface CallView extends BaseView {

    void showPermissionRequired();

    void setPhoto(String photoUrl);

}
