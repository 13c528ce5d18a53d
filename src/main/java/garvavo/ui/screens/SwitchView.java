package garvavo.ui.screens;

import o2.f_2;

/**
 * One command, implemented by SwitchDialogFragment and by SwitchViewState.
 */
public interface SwitchView extends f_2 {
    void setSwitchChecked(boolean value);
}
