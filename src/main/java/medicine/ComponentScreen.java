/*
 * Base class for screens whose constructor injects dependencies from the application component, so
 * subclass fields are set before navigator is called.
 */
package medicine;

import io.reactivex.Completable;

import ru.yandex.med.implementation.MedicineApplication;

import app.di5.AppComponent;

public abstract class ComponentScreen {

    public ComponentScreen() {
        inject(MedicineApplication.getComponentInstance());
    }

    public abstract Completable navigator();

    public abstract void inject(AppComponent component);
}
