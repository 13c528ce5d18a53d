/*
 * View contract for the switch dialog: setSwitchChecked shows the articles setting's current
 * value.
 */
package garvavo.ui.screens;

import moxy.MvpView;

public interface SwitchView extends MvpView {
    void setSwitchChecked(boolean value);
}
