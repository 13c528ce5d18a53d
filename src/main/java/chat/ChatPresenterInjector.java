package chat;

import app.resources2.StringResolver;
import app.tracking2.TrackerDispatcher;

import dagger.MembersInjector;

import io.reactivex.Scheduler;

import garvavo.api.ChatHistoryApi;

/**
 * Static setters for ChatPresenter fields; attachmentId is not injected and comes from
 * setAttachmentId.
 */
public final class ChatPresenterInjector implements MembersInjector<ChatPresenter> {

    /**
     * chatApi, router and both schedulers are read in onFirstViewAttach, so they must be set by
     * then.
     */
    public static void injectChatApi(ChatPresenter instance, ChatHistoryApi chatApi) {
        instance.chatApi = chatApi;
    }

    public static void injectUiScheduler(ChatPresenter instance, Scheduler uiScheduler) {
        instance.uiScheduler = uiScheduler;
    }

    public static void injectNavigator(ChatPresenter instance, ScreenCloser navigator) {
        instance.navigator = navigator;
    }

    public static void injectResources(ChatPresenter instance, StringResolver resources) {
        instance.resources = resources;
    }

    public static void injectRouter(ChatPresenter instance, TrackerDispatcher router) {
        instance.router = router;
    }

    public static void injectIoScheduler(ChatPresenter instance, Scheduler ioScheduler) {
        instance.ioScheduler = ioScheduler;
    }
}
