/*
 * View contract: load a url, and report whether the form was filled.
 */
package ru.yandex.med.ui.garvavo.session.webview;

import moxy.MvpView;

interface MedstatusFormView extends MvpView {
    void loadUrl(String url);

    void setResult(Boolean medstatusFormFilled);
}
