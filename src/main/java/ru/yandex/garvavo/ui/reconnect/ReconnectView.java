/*
 * Screen contract for the reconnect prompt: an image, a blurred backdrop, a subtitle and one of
 * two color styles.
 */
package ru.yandex.garvavo.ui.reconnect;

import garvavo.view.BaseView;

public interface ReconnectView extends BaseView {
    void showImage(String imageUrl);

    void showBlurredBackground(String imageUrl);

    void setSubtitle(String message);

    void setBackgroundStyle(BackgroundStyle surgeryCaption);

    enum BackgroundStyle {
        WHITE,
        DARK
    }
}
