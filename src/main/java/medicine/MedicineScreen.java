/*
 * Screen whose navigator clears a cache through the injected CacheClearApi. The injection runs
 * inside the ComponentScreen constructor.
 */
package medicine;

import io.reactivex.Completable;

import garvavo.api.CacheClearApi;

import app.di5.AppComponent;

public class MedicineScreen extends ComponentScreen {

    public CacheClearApi component;

    @Override
    public Completable navigator() {
        return component.clearCache();
    }

    @Override
    public void inject(AppComponent component) {
        component.injectScreen(this);
    }

}
