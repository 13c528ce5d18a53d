/*
 * Loads one chat's history and drives ChatScreenView through its view state. attachmentId must be
 * set before the first view attach, because onFirstViewAttach starts loadHistory with it and then
 * records an analytics enter event. loadHistory shows progress, fetches and maps the history on
 * the io scheduler, and delivers items or the error on the ui scheduler. The subscription is held
 * under key 0 and released under the same key in onDestroy.
 */
package chat;

import app.analytics.events.ChatHistoryEnterEvent;
import app.resources2.StringResolver;
import app.tracking2.TrackerDispatcher;
import app.ui.base2.SubscriptionPresenter;

import qh.BaseModel;

import java.util.List;

import io.reactivex.Scheduler;

import ru.yandex.garvavo.core.entity.history.HistoryMessage;

import garvavo.api.ChatHistoryApi;

public final class ChatPresenter extends SubscriptionPresenter<ChatScreenView> {

    public ChatHistoryApi chatApi;

    public Scheduler uiScheduler;

    public Scheduler ioScheduler;

    public ScreenCloser navigator;

    public StringResolver resources;

    public TrackerDispatcher router;

    public String attachmentId;

    @Override
    public void onDestroy() {
        super.onDestroy();
        unsubscribe(0);
    }

    @Override
    public void onFirstViewAttach() {
        super.onFirstViewAttach();
        loadHistory();
        router.dispatchEvent(new ChatHistoryEnterEvent());
    }

    public final List<BaseModel> mapItems(List<HistoryMessage> messageList) throws Exception {
        final HistoryItemMapper mapper = new HistoryItemMapper(resources);
        return mapper.mapAll(messageList);
    }

    public final void hideProgress() throws Exception {
        getViewState().showProgress(false);
    }

    public final void showItems(List<BaseModel> item) throws Exception {
        getViewState().showChat(item);
    }

    public final void closeScreen() {
        navigator.close();
    }

    public final void showLoadError(Throwable throwable) throws Exception {
        getViewState().showError(throwable, this::closeScreen);
    }

    public void setAttachmentId(String attachmentId) {
        this.attachmentId = attachmentId;
    }

    public final void loadHistory() {
        getViewState().showProgress(true);
        // doFinally hides the progress shown above after success, error or disposal, so it never
        // stays visible; an error opens a dialog whose action is closeScreen.
        subscribe(0, chatApi.getChatHistory(attachmentId)
                .map(this::mapItems)
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .doFinally(this::hideProgress)
                .subscribe(this::showItems, this::showLoadError));

    }
}
