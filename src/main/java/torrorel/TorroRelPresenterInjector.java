/*
 * Copies seven dependencies into a TorroRelPresenter. The constructor keeps one Provider per
 * dependency. injectMembers calls each Provider's get once and hands the result to the matching
 * static setter, which assigns a single presenter field. The setters can also be called directly
 * to set one field. Nothing is resolved before injectMembers runs, and each further call of
 * injectMembers asks every Provider again.
 */
package torrorel;

import javax.inject.Provider;

import ru.yandex.telemed.core.interactor.DoctorEnteredInteractor;
import ru.yandex.telemed.core.interactor.ReconnectedChatInteractor;
import ru.yandex.telemed.core.interactor.SessionListInteractor;
import ru.yandex.garvavo.ui.push.enter.TorroRelPresenter;

import dagger.MembersInjector;

import app.chat.usecase2.EndSessionUseCase;
import app.chat.usecase2.PresenceEventsUseCase;
import app.chat.usecase2.StartChatUseCase;

/**
 * Each static setter writes straight into a field of TorroRelPresenter, which is in another
 * package, so those fields must be public. No setter checks for null, and calling one again
 * replaces the earlier value without notice.
 */
public final class TorroRelPresenterInjector
  implements MembersInjector<TorroRelPresenter>
{
  /**
   * The seven Provider fields are set once in the constructor and never replaced.
   */
  private final Provider<EndSessionUseCase> paramEndSessionUseCaseProvider;
  private final Provider<SessionListener> paramSessionListenerProvider;
  private final Provider<PresenceEventsUseCase> paramPresenceEventsUseCaseProvider;
  private final Provider<StartChatUseCase> paramStartChatUseCaseProvider;
  private final Provider<DoctorEnteredInteractor> paramDoctorEnteredInteractorProvider;
  private final Provider<ReconnectedChatInteractor> paramReconnectedChatInteractorProvider;
  private final Provider<SessionListInteractor> paramSessionListInteractorProvider;

  /**
   * No argument is checked here. A null Provider is only noticed when injectMembers calls get on
   * it and a NullPointerException is thrown.
   */
  public TorroRelPresenterInjector(Provider<EndSessionUseCase> paramEndSessionUseCaseProvider, Provider<SessionListener> paramSessionListenerProvider, Provider<PresenceEventsUseCase> paramPresenceEventsUseCaseProvider, Provider<StartChatUseCase> paramStartChatUseCaseProvider, Provider<DoctorEnteredInteractor> paramDoctorEnteredInteractorProvider, Provider<ReconnectedChatInteractor> paramReconnectedChatInteractorProvider, Provider<SessionListInteractor> paramSessionListInteractorProvider) {
    this.paramEndSessionUseCaseProvider = paramEndSessionUseCaseProvider;
    this.paramSessionListenerProvider = paramSessionListenerProvider;
    this.paramPresenceEventsUseCaseProvider = paramPresenceEventsUseCaseProvider;
    this.paramStartChatUseCaseProvider = paramStartChatUseCaseProvider;
    this.paramDoctorEnteredInteractorProvider = paramDoctorEnteredInteractorProvider;
    this.paramReconnectedChatInteractorProvider = paramReconnectedChatInteractorProvider;
    this.paramSessionListInteractorProvider = paramSessionListInteractorProvider;
  }

  @Override
  public void injectMembers(TorroRelPresenter instance) {
    // The seven steps run in this fixed order. If a get or a setter throws, the fields already set
    // keep their new values, and the later ones keep whatever they held before.
    injectEndSessionUseCase(instance, paramEndSessionUseCaseProvider.get());
    injectSessionListener(instance, paramSessionListenerProvider.get());
    injectPresenceEventsUseCase(instance, paramPresenceEventsUseCaseProvider.get());
    injectStartChatUseCase(instance, paramStartChatUseCaseProvider.get());
    injectDoctorEnteredInteractor(instance, paramDoctorEnteredInteractorProvider.get());
    injectReconnectedChatInteractor(instance, paramReconnectedChatInteractorProvider.get());
    injectSessionListInteractor(instance, paramSessionListInteractorProvider.get());
  }

  
  public static void injectEndSessionUseCase(TorroRelPresenter paramTorroRelPresenter, EndSessionUseCase paramEndSessionUseCase)
  {
    // The presenter field names do not follow the parameter types: this EndSessionUseCase is
    // stored in clearChatUseCase, and the setters below likewise write fields named differently
    // from what they receive.
    paramTorroRelPresenter.clearChatUseCase = paramEndSessionUseCase;
  }
  
  public static void injectSessionListener(TorroRelPresenter paramTorroRelPresenter, SessionListener paramSessionListener)
  {
    // The SessionListener is stored as chatManager.
    paramTorroRelPresenter.chatManager = paramSessionListener;
  }
  
  public static void injectPresenceEventsUseCase(TorroRelPresenter paramTorroRelPresenter, PresenceEventsUseCase paramPresenceEventsUseCase)
  {
    // The PresenceEventsUseCase is stored as doctorInteractor.
    paramTorroRelPresenter.doctorInteractor = paramPresenceEventsUseCase;
  }
  
  public static void injectStartChatUseCase(TorroRelPresenter paramTorroRelPresenter, StartChatUseCase paramStartChatUseCase)
  {
    // The StartChatUseCase is stored as openSessionInteractor.
    paramTorroRelPresenter.openSessionInteractor = paramStartChatUseCase;
  }
  
  public static void injectDoctorEnteredInteractor(TorroRelPresenter paramTorroRelPresenter, DoctorEnteredInteractor paramDoctorEnteredInteractor)
  {
    // The DoctorEnteredInteractor is stored as messageInteractor.
    paramTorroRelPresenter.messageInteractor = paramDoctorEnteredInteractor;
  }
  
  public static void injectReconnectedChatInteractor(TorroRelPresenter paramTorroRelPresenter, ReconnectedChatInteractor paramReconnectedChatInteractor)
  {
    // The ReconnectedChatInteractor is stored as eventInteractor.
    paramTorroRelPresenter.eventInteractor = paramReconnectedChatInteractor;
  }
  
  public static void injectSessionListInteractor(TorroRelPresenter paramTorroRelPresenter, SessionListInteractor paramSessionListInteractor)
  {
    paramTorroRelPresenter.sessionInteractor = paramSessionListInteractor;
  }
}
