/*
 * Builds the screen and router objects for one call. Every create method constructs a new object
 * from the same session activity and callId, and some also pass extra arguments straight through.
 * Callers see only the interface named as the return type, while the class behind it is chosen
 * here. Nothing is cached, so each call returns a distinct instance. Factories such as
 * CallStateFactory, CallTimerFactory and SessionFactory reach it through these methods.
 */
package app.di4;

import garvavo.attach.AttachRouter;

import garvavo.call.CallRouter;

import session.SessionRouter;

import app.setup.PhoneCallHandler;

import garvavo.session.ui2.SessionDetailsRouter;

import ui.reconnect.ReconnectListener;

import ui.mvp.PermissionActivity;

import reconnect.ReconnectRouter;

import app.presentation.ConsultationView;

import app.sdk.ResultCallback;


import call.ui.CallNavigator;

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

import torrorel.SessionListener;

import app.zaltevex.DoctorRouter;

import app.cancel.CancelNavigator;

public class CallSessionModule {

  /**
   * Passed unchanged into every object this module builds.
   */
  public final int callId;

  public final PermissionActivity session;

  /**
   * Both values are stored as given with no null check, so a null session reaches every built
   * object and makes SessionFactory.provide throw.
   */
  public CallSessionModule(int callId, PermissionActivity session) {
    this.callId = callId;
    this.session = session;
  }

  public PermissionActivity getSession() {
    return session;
  }

  /**
   * Return types and built classes are paired by this code, not by their names: this one yields a
   * CallDialogScreen as the call screen's CallRouter.
   */
  public ru.yandex.garvavo.ui.call.CallRouter createCallScreen() {
    return new CallDialogScreen(session, callId);
  }

  public CancelNavigator createCallTracker() {
    return new DialogsScreen(session, callId);
  }

  public CallNavigator createCallTimer() {
    return new DialogNavigator(session, callId);
  }

  public AttachRouter createCallController() {
    return new PhotoCaptureScreen(session, callId);
  }

  /**
   * uiCallback and chatId go to ResultScreen after session and callId, in that order.
   */
  public ConsultationView createCallRecorder(ResultCallback uiCallback, String chatId) {
    return new ResultScreen(session, callId, uiCallback, chatId);
  }

  /**
   * Returns the push variant of CallRouter, a different type from the one createCallScreen
   * returns, backed here by CallDialogLauncher.
   */
  public ru.yandex.garvavo.ui.push.call.CallRouter createPushCallHandler() {
    return new CallDialogLauncher(session, callId);
  }

  public SessionDetailsRouter createCallNotifier(String conversationId) {
    return new SubscriptionScreen(session, callId, conversationId);
  }

  public DoctorRouter createCallStatus() {
    return new ActivityCloseScreen(session, callId);
  }

  public SessionRouter createCallHistory() {
    return new PromotionsScreen(session, callId);
  }

  public PhoneCallHandler createCallMetrics() {
    return new DialerScreen(session, callId);
  }

  public SessionListener createCallState() {
    return new SessionPaymentScreen(session, callId);
  }

  public ReconnectListener createCallParticipants(ResultCallback uiClose) {
    return new CancelScreen(session, callId, uiClose);
  }

  public ReconnectRouter createCallQueue() {
    return new ReconnectScreen(session, callId);
  }

  /**
   * Returns the imported garvavo.call.CallRouter, backed by MainScreen, which is neither of the
   * two fully qualified CallRouter types above.
   */
  public CallRouter createCallEvents() {
    return new MainScreen(session, callId);
  }

}
