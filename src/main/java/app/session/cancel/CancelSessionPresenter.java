/*
 * Runs the "was the consultation useful" popup for one session. setSession, setReasons and
 * setShowCancelOption must run before onFirstViewAttach, which logs the shown event, applies the
 * flag, picks an avatar and starts listening to presence events. Every answer logs an analytics
 * event. Cancel calls router.cancel, not useful opens the reason dialog with the stored reasons,
 * and useful ends the session through EndSessionInteractor, then routes on success or shows an
 * error. Subscriptions are stored by integer key in MapDisposablePresenter, so onSessionEvent can
 * tell whether the end request is running.
 */
package app.session.cancel;

import android.annotation.SuppressLint;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import app.cancel.CancelNavigator;
import app.chat.MessageProcessor;
import app.chat.NotificationCenter;
import app.chat.event.ChatEvent;
import app.chat.usecase2.PresenceEventsUseCase;
import app.presenter.MapDisposablePresenter;
import app.res3.R;

import error.ErrorConsumerFactory;

import app.garvavo.analytics.ConsultationUsefulPopUpAnswerEvent;
import app.garvavo.analytics.ConsultationUsefulPopUpShownEvent;
import ru.yandex.garvavo.core.entity.CartItem;
import ru.yandex.garvavo.core.entity.Session;
import ru.yandex.garvavo.core.entity.SessionType;
import ru.yandex.med.entity.garvavo.GarvavoTaxonomy;
import ru.yandex.garvavo.core.entity.events.SessionEvent;
import ru.yandex.telemed.core.interactor.EndSessionInteractor;

import app.util.StringUtils;

import garvavo.view.BaseView;

public class CancelSessionPresenter extends MapDisposablePresenter<CancelSessionView> {

  /**
   * Keys for subscribe and getDisposable; onSessionEvent checks key 1 to see whether an end
   * request is still live.
   */
  private static final int SUBSCRIPTION_CANCEL_REQUEST_ID = 1;
  private static final int SUBSCRIPTION_SESSION_TO_SESSIONS_STREAM_ID = 0;

  public PresenceEventsUseCase reporter;
  public EndSessionInteractor sessionInteractor;
  public ErrorConsumerFactory notifier;
  public CancelNavigator router;
  public NotificationCenter resources;
  public MessageProcessor eventBus;

  public Session session;
  public boolean showCancelOption;
  public final List<CartItem> reasons = new ArrayList<>();

  private void subscribeToSessionEvents() {
    Disposable subscription = reporter
        .execute()
        .subscribe(
            this::onSessionEvent,
            notifier.createErrorConsumer()
        );
    subscribe(SUBSCRIPTION_SESSION_TO_SESSIONS_STREAM_ID, subscription);
  }

  /**
   * A local SessionEvent hides the cancel option unless the end request is live. Before the useful
   * click, key 1 holds null, so the option hides; while the request runs, its disposable is not
   * disposed, so the option stays. Remote events and other ChatEvent types are ignored.
   */
  private void onSessionEvent(ChatEvent event) {
    if (event instanceof SessionEvent && !((SessionEvent) event).isRemote()) {
      Disposable cancelRequest = getDisposable(SUBSCRIPTION_CANCEL_REQUEST_ID);
      if (cancelRequest == null || cancelRequest.isDisposed()) {
        getViewState().setCancelOptionEnabled(false);
      }
    }
  }

  /**
   * Dereferences session.getDoctor(), so a session with a null doctor throws here.
   */
  public final void openDoctor() {
    if (session.getDoctor().isFavorite()) {
      router.showSessionInfo(session);
    } else {
      router.openSessionDialog(session);
    }
  }

  @Override
  public void onFirstViewAttach() {
    eventBus.process(new ConsultationUsefulPopUpShownEvent());
    // Runs before subscribing, so a later local session event can still turn the option off.
    getViewState().setCancelOptionEnabled(showCancelOption);
    updateTaxonomyAvatar();
    subscribeToSessionEvents();
  }

  /**
   * The Boolean result is not read; true and false both continue to handleCancelResult.
   */
  public final void onCancelSuccess(Boolean r) throws Exception {
    handleCancelResult();
  }

  public void onCancelRequested() {
    eventBus.process(new ConsultationUsefulPopUpAnswerEvent("cancel"));
    router.cancel();
  }

  @SuppressLint("CheckResult")
  public void onNotUsefulClicked() {
    eventBus.process(new ConsultationUsefulPopUpAnswerEvent("not_useful"));
    String reasonTitle = resources.getString(R.string.reason_cancel_session);
    router.showCancelDialog(session, reasonTitle, null, reasons);
  }

  @SuppressLint("CheckResult")
  public void onUsefulClicked() {
    eventBus.process(new ConsultationUsefulPopUpAnswerEvent("useful"));
    getViewState().showProgress(true);
    Disposable subscription = sessionInteractor
        .execute(session, null)
        .subscribe(
            success -> onCancelSuccess(success),
            error -> onCancelError(error)
        );
    // Stored under key 1 so onSessionEvent treats the request as live until it is disposed.
    subscribe(SUBSCRIPTION_CANCEL_REQUEST_ID, subscription);
  }

  public final void onCancelError(Throwable error) {
    BaseView view = getViewState();
    view.showProgress(false);
    view.showError(error, router::cancel);
  }

  public final void handleCancelResult() {
    getViewState().showProgress(false);
    // PLATFORM sessions only set the router to loading; every other type opens the doctor screen
    // through openDoctor.
    if (session.getSessionType() == SessionType.PLATFORM) {
      router.setLoading(true);
    } else {
      openDoctor();
    }
  }

  /**
   * Clears first, so repeated calls replace the list rather than append to it; a null list throws
   * NullPointerException in addAll.
   */
  public void setReasons(List<CartItem> cartItemList) {
    this.reasons.clear();
    this.reasons.addAll(cartItemList);
  }

  public void setSession(Session session) {
    this.session = session;
  }

  public void setShowCancelOption(boolean showCancelOption) {
    this.showCancelOption = showCancelOption;
  }

  public final void updateTaxonomyAvatar() {
    GarvavoTaxonomy taxonomy = session.getTaxonomy();
    // A null taxonomy, or an image that StringUtils.isEmpty accepts, selects the stub avatar;
    // otherwise the image string goes to showTaxonomyAvatar.
    if (taxonomy == null || StringUtils.isEmpty(taxonomy.getImage())) {
      getViewState().showDefaultTaxonomyAvatar();
    } else {
      getViewState().showTaxonomyAvatar(taxonomy.getImage());
    }
  }

}
