/*
 * Extends the kit BaseFragment with the same setup as the base activity: after the parent's
 * onCreate it builds an injection component with a ProfileModule bound to the host activity and
 * the config's PassportApi. bindScreen then passes this instance to that component's
 * injectService. The public component field is written by DaggerActivityMembersInjector and read
 * through getComponent.
 */
package app.base;

import app.auth.di.ProfileModule;
import component.AuthComponent;
import component.InjectionComponent;
import app.container.ServiceHub;
import app.tracking2.TrackerDispatcher;
import passport.PassportApi;
import ru.yandex.med.kit.ui.base.BaseFragment;

import android.os.Bundle;

public abstract class DaggerActivity extends BaseFragment {
    public TrackerDispatcher component;

    public TrackerDispatcher getComponent() {
        return component;
    }

    public void bindScreen(final InjectionComponent component) {
        component.injectService(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final AuthComponent authComponent = ServiceHub.getInstance().getComponent();
        final PassportApi passportApi = ServiceHub.getInstance().getConfig().getPassportApi();
        bindScreen(authComponent.createInjectionComponent(new ProfileModule(getHostActivity(), passportApi)));
    }
}
