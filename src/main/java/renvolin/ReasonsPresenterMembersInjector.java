package renvolin;

import app.cancel.CancelNavigator;

import ru.yandex.telemed.core.interactor.EndSessionInteractor;

import dagger.MembersInjector;

/**
 * Field injectors for ReasonsPresenter. They assign its public fields directly, so those fields
 * must stay non-private.
 */
public final class ReasonsPresenterMembersInjector implements MembersInjector<ReasonsPresenter> {
    public static void injectInteractor(ReasonsPresenter instance, EndSessionInteractor interactor) {
        instance.interactor = interactor;
    }

    public static void injectRouter(ReasonsPresenter instance, CancelNavigator router) {
        instance.router = router;
    }
}
