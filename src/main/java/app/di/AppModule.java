/*
 * Builds three static lookup tables once, when the class is first initialized. One maps
 * WalletPresenter to its view-state provider, one maps WalletFragment to a one-element binder
 * list, and one holds an instance per view-command strategy class. The getters return these same
 * map objects, which are public and can be modified by any caller.
 */
package app.di;

import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.SkipStrategy;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import payment.view.WalletFragment;
import payment.view.WalletPresenter$$ViewStateProvider;
import payment.view.WalletPresenter;

public class AppModule {
    public static Map<Class<?>, Object> singletons;
    public static Map<Class<?>, List<Object>> multiBindings;
    public static Map<Class<?>, Object> providers;

    static {
        singletons = new HashMap<>();
        singletons.put(WalletPresenter.class, new WalletPresenter$$ViewStateProvider());

        multiBindings = new HashMap<>();
        // Arrays.asList gives a fixed-size list, so its entry can be replaced but nothing can be
        // added or removed.
        multiBindings.put(WalletFragment.class, Arrays.<Object>asList(
            new payment.view.WalletFragment$$PresentersBinder()
        ));

        providers = new HashMap<>();
        providers.put(AddToEndSingleStrategy.class, new AddToEndSingleStrategy());
        providers.put(SkipStrategy.class, new SkipStrategy());
    }

    public static Map<Class<?>, List<Object>> getMultiBindings() {
        return multiBindings;
    }

    public static Map<Class<?>, Object> getProviders() {
        return providers;
    }

    public static Map<Class<?>, Object> getSingletons() {
        return singletons;
    }
}
