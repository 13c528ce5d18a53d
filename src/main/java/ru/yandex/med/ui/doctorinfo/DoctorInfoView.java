/*
 * One-way UI updates the presenter drives, none with a return value; DoctorInfoFragment and
 * DoctorInfoViewState both implement this contract.
 */
package ru.yandex.med.ui.doctorinfo;

import app.doctor.model.DoctorInfo;

import app.ui.base2.BaseView;

public interface DoctorInfoView extends BaseView {
    void showDoctorInfo(DoctorInfo doctorInfo);

    void showDoctorInactive(boolean isInactive);

    void showSelectDoctorError();

    void showLoadPriceProgress(boolean showProgress);

    void setFavoriteProgress(boolean isChecking);

    void setDefaultButtonText();

    void setSelectMode(boolean selectMode);

    void setFavoriteEnabled(boolean enabled);

    void showContentBlocks(boolean show);

    void setButtonText(String text);
}
