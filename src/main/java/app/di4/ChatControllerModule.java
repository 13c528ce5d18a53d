/*
 * Plain module for push handling: provideChatStorage makes a PushNavigator from a Context, and
 * provideChatController builds a PushRouter from a PushCallback, a FlagStore, an interactor and an
 * error factory, each call yielding a new object.
 */
package app.di4;

import android.content.Context;

import app.chat.FlagStore;

import error.ErrorConsumerFactory;

import push.PushCallback;
import push.PushHandler;
import push.PushRouter;

import ru.yandex.telemed.core.interactor.ChatMessageInteractor;

import ui.navigation.PushNavigator;

public class ChatControllerModule {

    public PushHandler provideChatController(PushCallback view, FlagStore repository, ChatMessageInteractor interactor, ErrorConsumerFactory messenger) {
        return new PushRouter(view, repository, interactor, messenger);
    }

    public PushCallback provideChatStorage(Context context) {
        return new PushNavigator(context);
    }

}
