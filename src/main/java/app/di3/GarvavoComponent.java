/*
 * Declares one abstract getter per dependency and nothing else: no state, no defaults and no
 * required call order. The implementing class decides how each object is built and whether
 * repeated calls return the same instance. Several getters have names that differ from their
 * return types, so look a dependency up by its return type as well as by its name.
 */
package app.di3;

import android.content.Context;

import app.call.actions.CallStatusNotifier;
import app.call.core.CallManager;
import app.call.ui.CallEntityController;
import app.call.ui.CallEntityListener;
import app.call.ui.ProximityController;
import app.call.ui.VideoStreamManager;

import app.chat.ChatSessionCache;
import app.chat.ChatStore;
import app.chat.FlagStore;
import app.chat.KeyValueStorage;
import app.chat.MessageProcessor;
import app.chat.NotificationCenter;
import app.chat.StringSink;

import app.chat.mapping.ChatMessageMapper;
import app.chat.mapping2.FileMessageMapper;

import app.promotions3.PromotionsRepository;
import app.promotions3.SubscriptionApi2;

import app.sdk.ResultCallback;

import error.ErrorConsumerFactory;
import error.ErrorObserverFactory;

import push.PushHandler;

import io.reactivex.Scheduler;

import cache.ImageCache;

import garvavo.mapper.ItemsMapper;
import garvavo.permission.PermissionChecker;
import garvavo.repository.ChatRepository;
import garvavo.repository.ChatSessionSource;
import garvavo.repository.ChatSubscription;
import garvavo.repository.FavoriteDoctorsApi;
import garvavo.repository.SettingsStore;
import garvavo.repository.GarvavoApi2;
import garvavo.repository.GarvavoBasicApi;

import ru.yandex.med.schedule.ScheduleRxFacade;

import ru.yandex.telemed.core.interactor.SessionListInteractor;
import ru.yandex.telemed.core.managers.LordaVioManager;
import ru.yandex.telemed.implementation.mapper.ChatDataMapper;
import ru.yandex.telemed.implementation.mapper.ParamMapper;

/**
 * Hands out the shared objects the garvavo chat, call and subscription code depends on, one getter
 * per dependency.
 */
public abstract interface GarvavoComponent
{
  public abstract KeyValueStorage getKeyValueStorage();

  /**
   * FileMessageMapper and the ChatMessageMapper from getChatMessageMapper come from different
   * packages and are separate types, so one cannot be passed where the other is expected.
   */
  public abstract FileMessageMapper getFileMessageMapper();

  /**
   * ChatSessionSource, ChatSessionCache (getChatSessionCache) and SessionListInteractor
   * (getSessionListInteractor) are three separate types from three packages.
   */
  public abstract ChatSessionSource getChatSessionSource();

  public abstract SettingsStore getSettingsStore();

  public abstract ItemsMapper getItemsMapper();

  public abstract ParamMapper getParamMapper();

  public abstract CallEntityController getCallEntityController();

  public abstract FavoriteDoctorsApi getFavoriteDoctorsApi();

  public abstract ResultCallback getResultCallback();

  public abstract LordaVioManager getLordaVioManager();

  public abstract ChatSessionCache getChatSessionCache();

  public abstract FlagStore getFlagStore();

  public abstract PushHandler getPushHandler();

  public abstract CallStatusNotifier getCallStatusNotifier();

  public abstract MessageProcessor getMessageProcessor();

  public abstract CallEntityListener getCallEntityListener();

  public abstract VideoStreamManager getVideoStreamManager();

  /**
   * ErrorConsumerFactory and the ErrorObserverFactory from getErrorObserverFactory are separate
   * types from the same error package.
   */
  public abstract ErrorConsumerFactory getErrorConsumerFactory();

  /**
   * The name says string provider, but the return type is ProximityController, so callers reach
   * the proximity controller through this getter.
   */
  public abstract ProximityController getCallStringProvider();

  public abstract ErrorObserverFactory getErrorObserverFactory();

  public abstract CallManager getCallManager();

  public abstract StringSink getStringSink();

  public abstract ChatStore getChatStore();

  /**
   * The getter name drops the "2" of its GarvavoApi2 return type. getSubscriptionApi does the same
   * with SubscriptionApi2.
   */
  public abstract GarvavoApi2 getGarvavoApi();

  public abstract ChatDataMapper getChatDataMapper();

  /**
   * getIoScheduler, getMainScheduler and getComputationScheduler all return Scheduler. Only
   * the method name tells them apart, so swapping them still compiles but runs work on the wrong
   * scheduler.
   */
  public abstract Scheduler getIoScheduler();

  public abstract PromotionsRepository getPromotionsRepository();

  public abstract ChatSubscription getChatSubscription();

  public abstract Scheduler getMainScheduler();

  public abstract ChatMessageMapper getChatMessageMapper();

  public abstract NotificationCenter getNotificationCenter();

  public abstract Scheduler getComputationScheduler();

  public abstract PermissionChecker getPermissionChecker();

  /**
   * Returns an ImageCache, under the name getFileStorage.
   */
  public abstract ImageCache getFileStorage();

  public abstract ScheduleRxFacade getScheduleRxFacade();

  /**
   * GarvavoBasicApi is a separate type from the GarvavoApi2 that getGarvavoApi returns.
   */
  public abstract GarvavoBasicApi getGarvavoBasicApi();

  /**
   * Only the name marks this String as the app version, and the type sets no format for it.
   */
  public abstract String getAppVersion();

  public abstract SubscriptionApi2 getSubscriptionApi();

  /**
   * The interface does not say which kind of Context this is, so code that keeps it should not
   * assume either an application or a screen context.
   */
  public abstract Context getContext();

  public abstract ChatRepository getChatRepository();

  public abstract SessionListInteractor getSessionListInteractor();
}
