/*
 * Two calls the presenter uses to switch the passport screen between having a token and having
 * none.
 */
package ui.passport;

import moxy.MvpView;

import passport.session.TokenInfo;

public interface PassportView extends MvpView {

    void showPassportData(TokenInfo tokenInfo);

    void hidePassportData();
}
