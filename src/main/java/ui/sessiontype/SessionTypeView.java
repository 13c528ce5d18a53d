/*
 * View calls for the session type screen: disabling each of the three session types, switching the
 * promo agreement's visibility and starting the video animation.
 */
package ui.sessiontype;

import moxy.MvpView;

public interface SessionTypeView extends MvpView {

    void disableAudioType();

    void disableVideoType();

    void disableChatType();

    void setPromoAgreementVisible(boolean value);

    void startVideoAnimation();
}
