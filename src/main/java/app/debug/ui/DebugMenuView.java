/*
 * Moxy view contract for a screen that shows an array of debug features.
 */
package app.debug.ui;

import moxy.MvpView;

import ru.yandex.med.ui.debug.DebugFeature;

public interface DebugMenuView extends MvpView
{
    void showMenu(DebugFeature[] features);
}
