/*
 * Token screen view: the BaseView calls plus displaying a token string.
 */
package app.token;

import app.ui.base2.BaseView;

public interface TokenView extends BaseView {
    void showToken(String token);
}
