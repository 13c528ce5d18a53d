/*
 * Injects a ConsultationView into DoctorChatFragment's hostPresenter field. The create method
 * wraps the provider in a binder. Each injectMembers call then asks the provider for one view and
 * stores it through the static setter, which does not check for null.
 */
package app.presentation;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ViewStateBinder implements MembersInjector<DoctorChatFragment> {
    public final Provider<ConsultationView> viewProvider;

    public ViewStateBinder(Provider<ConsultationView> viewProvider) {
        this.viewProvider = viewProvider;
    }

    public static MembersInjector<DoctorChatFragment> create(Provider<ConsultationView> viewProvider) {
        return new ViewStateBinder(viewProvider);
    }

    @Override
    public void injectMembers(DoctorChatFragment instance) {
        setViewState(instance, viewProvider.get());
    }

    public static void setViewState(DoctorChatFragment frag, ConsultationView view) {
        frag.hostPresenter = view;
    }
}
