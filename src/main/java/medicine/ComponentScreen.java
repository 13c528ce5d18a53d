package medicine;

import ac.a_2;

import ru.yandex.med.implementation.MedicineApplication;

import app.di5.AppComponent;

public abstract class ComponentScreen {

    /**
     * Calls the abstract inject before subclass field initializers have run.
     */
    public ComponentScreen() {
        inject(MedicineApplication.getComponentInstance());
    }

    public abstract a_2 navigator();

    public abstract void inject(AppComponent component);
}
