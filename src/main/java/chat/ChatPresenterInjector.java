/*
 * Fills a ChatPresenter's six dependency fields from Dagger providers; attachmentId is left
 * untouched. The constructor, or create, captures one provider per field, and injectMembers later
 * calls get on each and assigns the value through the matching static inject method. Those static
 * methods can also be called on their own to set a single field.
 */
package chat;

import javax.inject.Provider;

import app.resources2.StringResolver;
import app.tracking2.TrackerDispatcher;

import dagger.MembersInjector;

import io.reactivex.Scheduler;

import garvavo.api.ChatHistoryApi;

public final class ChatPresenterInjector implements MembersInjector<ChatPresenter> {

  private final Provider<ChatHistoryApi> chatApiProvider;
  private final Provider<Scheduler> uiSchedulerProvider;
  private final Provider<ScreenCloser> navigatorProvider;
  private final Provider<StringResolver> resourcesProvider;
  private final Provider<TrackerDispatcher> routerProvider;
  private final Provider<Scheduler> ioSchedulerProvider;

  /**
   * Arguments are positional and two share Provider<Scheduler>: the second becomes uiScheduler and
   * the last ioScheduler, so swapping them moves work between threads with no compile error.
   */
  public ChatPresenterInjector(Provider<ChatHistoryApi> chatApiProvider, Provider<Scheduler> uiSchedulerProvider, Provider<ScreenCloser> navigatorProvider, Provider<StringResolver> resourcesProvider, Provider<TrackerDispatcher> routerProvider, Provider<Scheduler> ioSchedulerProvider) {
    this.chatApiProvider = chatApiProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.navigatorProvider = navigatorProvider;
    this.resourcesProvider = resourcesProvider;
    this.routerProvider = routerProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
  }

  /**
   * Static factory taking the arguments in the same order as the constructor.
   */
  public static dagger.MembersInjector<ChatPresenter> create(Provider<ChatHistoryApi> chatApiProvider, Provider<Scheduler> uiSchedulerProvider, Provider<ScreenCloser> navigatorProvider, Provider<StringResolver> resourcesProvider, Provider<TrackerDispatcher> routerProvider, Provider<Scheduler> ioSchedulerProvider) {
    return new ChatPresenterInjector(chatApiProvider, uiSchedulerProvider, navigatorProvider, resourcesProvider, routerProvider, ioSchedulerProvider);
  }

  /**
   * Each provider's get is called once per injection, so a provider that builds new objects gives
   * every presenter its own; no assignment reads another field, so their order has no effect.
   */
  @Override
  public void injectMembers(ChatPresenter instance) {
    injectChatApi(instance, chatApiProvider.get());
    injectUiScheduler(instance, uiSchedulerProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectResources(instance, resourcesProvider.get());
    injectRouter(instance, routerProvider.get());
    injectIoScheduler(instance, ioSchedulerProvider.get());
  }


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
