package app.di5;

import garvavo.GarvavoPresenter;

import ru.yandex.med.ui.main.MainPresenter;

public interface MainComponent {

    void injectMainPresenter(MainPresenter presenter);

    /**
     * Named injectScreen, but the target is the garvavo presenter.
     */
    void injectScreen(GarvavoPresenter presenter);
}
