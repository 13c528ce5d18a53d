/*
 * Gives Moxy ReconnectFragment's single presenter, a LOCAL ReconnectPresenter under the tag
 * "presenter". Moxy calls providePresenter only when it keeps no presenter under that tag for the
 * fragment. Then it passes the kept or new presenter to bind, which assigns it to the fragment's
 * presenter field.
 */
package ru.yandex.garvavo.ui.reconnect;

import moxy.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

public class ReconnectFragment$$PresentersBinder extends PresenterBinder<ru.yandex.garvavo.ui.reconnect.ReconnectFragment> {

        @Override
        public List<com.arellomobile.mvp.presenter.PresenterField<ru.yandex.garvavo.ui.reconnect.ReconnectFragment>> getPresenterFields() {
            List<com.arellomobile.mvp.presenter.PresenterField<ru.yandex.garvavo.ui.reconnect.ReconnectFragment>> presenters = new ArrayList<>();
            // With one entry, Moxy creates and binds exactly one presenter for this fragment.
            presenters.add(new
                    ReconnectPresenterField());
            return presenters;
        }

        public class ReconnectPresenterField extends com.arellomobile.mvp.presenter.PresenterField<ru.yandex.garvavo.ui.reconnect.ReconnectFragment> {

            public ReconnectPresenterField() {
                super("presenter", PresenterType.LOCAL, null, ru.yandex.garvavo.ui.reconnect.ReconnectPresenter.class);
            }

            @Override
            public void bind(ru.yandex.garvavo.ui.reconnect.ReconnectFragment target, MvpPresenter presenter) {
                target.presenter = (ru.yandex.garvavo.ui.reconnect.ReconnectPresenter) presenter;
            }

            @Override
            public MvpPresenter<?> providePresenter(ru.yandex.garvavo.ui.reconnect.ReconnectFragment delegated) {
            // A presenter already kept under the tag is reused instead, so this fresh instance is
            // built only on first attach.
            return new ru.yandex.garvavo.ui.reconnect.ReconnectPresenter();
            }
        }

    }
