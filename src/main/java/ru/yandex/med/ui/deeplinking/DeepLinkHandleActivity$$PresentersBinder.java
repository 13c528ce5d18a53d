/*
 * Lists the presenter fields that Moxy binds on DeepLinkHandleActivity: its own local
 * GarvavoPresenter field first, then AuthActivity's fields.
 */
package ru.yandex.med.ui.deeplinking;

import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;

import garvavo.GarvavoPresenter;

import ru.yandex.med.ui.deeplinking.DeepLinkHandleActivity;

public class DeepLinkHandleActivity$$PresentersBinder extends PresenterBinder<DeepLinkHandleActivity> {
    @Override
    public List<PresenterField<DeepLinkHandleActivity>> getPresenterFields() {
        List<PresenterField<DeepLinkHandleActivity>> arrayList = new ArrayList<>();
        // The activity's own field is added before the inherited ones.
        arrayList.add(new DeepLinkPresenterField());
        // Moxy 2 takes the first binder up the class chain: AuthActivity's presenter is bound here too.
        arrayList.addAll((List) new app.auth.presenter.AuthActivity$$PresentersBinder().getPresenterFields());
        return arrayList;
    }

    public class DeepLinkPresenterField extends PresenterField<DeepLinkHandleActivity> {
        public DeepLinkPresenterField() {
            // Tag "presenter", LOCAL type and no presenter id; providePresenter builds a new
            // GarvavoPresenter whose dependencies are not set here.
            super("presenter", PresenterType.LOCAL, null, GarvavoPresenter.class);
        }

        @Override
        public void bind(DeepLinkHandleActivity deepLinkHandleActivity, MvpPresenter mvpPresenter) {
            // The cast holds because providePresenter only returns GarvavoPresenter.
            deepLinkHandleActivity.presenter = (GarvavoPresenter) mvpPresenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(DeepLinkHandleActivity deepLinkHandleActivity) {
            // Nothing is injected here; the presenter's eight fields stay null until they are set
            // elsewhere.
            return new GarvavoPresenter();
        }
    }
}
