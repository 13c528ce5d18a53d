/*
 * Presenter for one session row. bindSession stores the message and pushes four of its fields to
 * the view state, and onTopicClick turns the stored message into a request that it hands to the
 * router. The three dependency fields are public so that the injector can assign them directly.
 */
package garvavo.session.ui2;

import app.chat.ChatSessionCache;
import app.garvavo.message.GarvavoMediaMessage;
import app.presenter.SparseDisposablePresenter;
import ru.yandex.telemed.implementation.mapper.ChatDataMapper;

public class SessionDetailsPresenter extends SparseDisposablePresenter<SessionDetailsView> {

    public ChatSessionCache interactor;
    public ChatDataMapper mapper;
    public SessionDetailsRouter router;

    public GarvavoMediaMessage sessionInfo;

    public SessionDetailsPresenter() {
    }

    public void bindSession(final GarvavoMediaMessage sessionInfo) {
        this.sessionInfo = sessionInfo;

        final SessionDetailsView view = getViewState();
        view.showName(sessionInfo.getMimeType());
        view.showPhoto(sessionInfo.getSender());
        view.showClinicName(sessionInfo.getContent());
        view.showTaxonomy(sessionInfo.getExtension());
    }

    public void onTopicClick() {
        // Needs bindSession to have stored sessionInfo, and the injector to have set mapper and
        // router, before any click arrives.
        router.openTopic(mapper.buildChatRequest(this.sessionInfo));
    }

    @Override
    public void onFirstViewAttach() {
        super.onFirstViewAttach();
    }

}
