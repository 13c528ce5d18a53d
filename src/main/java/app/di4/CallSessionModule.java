package app.di4;

import controller.CallController;

import events.CallEvents;

import history.CallHistory;

import metrics.CallMetrics;

import notifier.CallNotifier;

import participants.CallParticipants;

import ui.mvp.PermissionActivity;

import queue.CallQueue;

import recorder.CallRecorder;

import app.sdk.ResultCallback;

import router.CallRouter;

import ru.yandex.garvavo.ui.call.CallTimer;
import ru.yandex.garvavo.ui.push.call.PushCallHandler;

import ui.navigation.ActivityCloseScreen;
import ui.navigation.CallDialogLauncher;
import ui.navigation.CallDialogScreen;
import ui.navigation.CancelScreen;
import ui.navigation.DialerScreen;
import ui.navigation.DialogNavigator;
import ui.navigation.DialogsScreen;
import ui.navigation.MainScreen;
import ui.navigation.PhotoCaptureScreen;
import ui.navigation.PromotionsScreen;
import ui.navigation.ReconnectScreen;
import ui.navigation.ResultScreen;
import ui.navigation.SessionPaymentScreen;
import ui.navigation.SubscriptionScreen;

import state.CallState;

import status.CallStatus;

import tracker.CallTracker;

/**
 * Per-call module. Every create method passes the same session activity and callId into a new
 * navigation object, so all objects made from one module share that pair. Nothing is cached; each
 * call returns a fresh instance.
 */
public class CallSessionModule {

  /**
   * Stored as given with no range check, so any int reaches the screens.
   */
  public final int callId;

  public final PermissionActivity session;

  public CallSessionModule(int callId, PermissionActivity session) {
    this.callId = callId;
    this.session = session;
  }

  public PermissionActivity getSession() {
    return session;
  }

  /**
   * Return types and built classes are paired by this code, not by their names: this one yields a
   * CallDialogScreen as the CallRouter.
   */
  public CallRouter createCallScreen() {
    return new CallDialogScreen(session, callId);
  }

  public CallTracker createCallTracker() {
    return new DialogsScreen(session, callId);
  }

  public CallTimer createCallTimer() {
    return new DialogNavigator(session, callId);
  }

  public CallController createCallController() {
    return new PhotoCaptureScreen(session, callId);
  }

  /**
   * uiCallback and chatId are forwarded unchanged as the third and fourth constructor arguments.
   */
  public CallRecorder createCallRecorder(ResultCallback uiCallback, String chatId) {
    return new ResultScreen(session, callId, uiCallback, chatId);
  }

  public PushCallHandler createPushCallHandler() {
    return new CallDialogLauncher(session, callId);
  }

  public CallNotifier createCallNotifier(String conversationId) {
    return new SubscriptionScreen(session, callId, conversationId);
  }

  public CallStatus createCallStatus() {
    return new ActivityCloseScreen(session, callId);
  }

  public CallHistory createCallHistory() {
    return new PromotionsScreen(session, callId);
  }

  public CallMetrics createCallMetrics() {
    return new DialerScreen(session, callId);
  }

  public CallState createCallState() {
    return new SessionPaymentScreen(session, callId);
  }

  public CallParticipants createCallParticipants(ResultCallback uiClose) {
    return new CancelScreen(session, callId, uiClose);
  }

  public CallQueue createCallQueue() {
    return new ReconnectScreen(session, callId);
  }

  public CallEvents createCallEvents() {
    return new MainScreen(session, callId);
  }

}
