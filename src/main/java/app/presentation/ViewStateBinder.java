package app.presentation;

import dagger.MembersInjector;

public final class ViewStateBinder implements MembersInjector<DoctorChatFragment> {
    /**
     * Stores this exact view instance in frag.hostPresenter, overwriting any earlier one.
     */
    public static void setViewState(DoctorChatFragment frag, ConsultationView view) {
        frag.hostPresenter = view;
    }
}
