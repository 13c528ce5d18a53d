/*
 * Presenter for the debug menu that, on the first view attach, hands the view state every
 * DebugFeature value to show.
 */
package app.debug.ui;

import app.ui.base2.SubscriptionPresenter;

import ru.yandex.med.ui.debug.DebugFeature;

public class DebugMenuPresenter extends SubscriptionPresenter<DebugMenuView>
{
    @Override
    public void onFirstViewAttach()
    {
        super.onFirstViewAttach();
        getViewState().showMenu(DebugFeature.values());
    }
}
