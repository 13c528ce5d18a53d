/*
 * Drives the session type screen. On first attach, it watches the profile account and shows the
 * promo agreement only while the account has not accepted it. showSessionTypes turns the given
 * list into view calls: one disable call for each of video, audio and text that appears in the
 * list, and a video animation when video is absent. loadSessionTypes runs a separate account
 * update and sends the result to the auth repository.
 */
package ui.sessiontype;

import io.reactivex.Scheduler;
import model.Account;
import app.tracking2.TrackerDispatcher;
import app.ui.base2.SubscriptionPresenter;
import com.fernandocejas.arrow.optional.Optional;
import error.ErrorConsumerFactory;
import domain.Repository;
import domain.AuthRepository;
import ru.yandex.med.entity.SessionType;

import java.util.List;

public class SessionTypePresenter extends SubscriptionPresenter<SessionTypeView> {

    public AuthRepository sessionRepository;

    public Repository profileRepository;

    public ErrorConsumerFactory dataSource;

    public Scheduler subscribeScheduler;

    public Scheduler observeScheduler;

    public TrackerDispatcher eventBus;

    public SessionTypeRouter router;

    /**
     * A plain holder read and written through getSessionType and setSessionType; nothing else in
     * this class uses it.
     */
    public SessionType sessionType;

    @Override
    public void onFirstViewAttach() {
        super.onFirstViewAttach();
        subscribeToSessionUpdates();
    }

    public void onBackPressed() {
        // Back press only closes through the router; no subscription is released here.
        router.close();
    }

    public void showSessionTypes(List<SessionType> types) {
        updateVisibility(types);
    }

    /**
     * Key 1 keeps this separate from the key 0 account subscription. Each account emitted is
     * rebuilt with the promo agreement marked accepted and sent to the account server
     * (requestAuth). Its results are discarded.
     */
    public void loadSessionTypes() {
        // Only subscribeOn is set, with no observeOn. onErrorComplete ends the chain on any error,
        // so no error consumer is attached.
        this.subscribe(1, profileRepository.observeAccount()
                .subscribeOn(subscribeScheduler)
                .filter(Optional::isPresent)
                .map(optional -> {
                    Account account = new Account(optional.get());
                    account.setPromoAgreementAccepted(true);
                    return account;
                })
                .flatMap(sessionRepository::requestAuth)
                .ignoreElements()
                .onErrorComplete()
                .subscribe());
    }

    public SessionType getSessionType() {
        return sessionType;
    }

    public void setSessionType(SessionType sessionType) {
        this.sessionType = sessionType;
    }

    public final void updateAudioVisibility(List<SessionType> types) {
        if (types.contains(SessionType.AUDIO)) {
            getViewState().disableAudioType();
        }
    }

    /**
     * Calls run in the order video, audio, chat. Example: [VIDEO, TEXT] gives disableVideoType
     * then disableChatType; [AUDIO] gives startVideoAnimation then disableAudioType; an empty list
     * only starts the video animation.
     */
    public final void updateVisibility(List<SessionType> types) {
        updateVideoVisibility(types);
        updateAudioVisibility(types);
        updateChatVisibility(types);
    }

    public final void updateChatVisibility(List<SessionType> types) {
        if (types.contains(SessionType.TEXT)) {
            getViewState().disableChatType();
        }
    }

    public final void updateVideoVisibility(List<SessionType> types) {
        if (types.contains(SessionType.VIDEO)) {
            getViewState().disableVideoType();
        } else {
            getViewState().startVideoAnimation();
        }
    }

    public final void onSessionUpdated(Optional<Account> account) throws Exception {
        // get is reached only with a present Optional, because subscribeToSessionUpdates filters
        // out empty ones before this runs.
        Account guideUser = account.get();
        // An account with the promo agreement accepted hides the agreement, and one without it
        // shows the agreement.
        getViewState().setPromoAgreementVisible(!guideUser.isPromoAgreementAccepted());
    }

    private void subscribeToSessionUpdates() {
        // Emissions are delivered on observeScheduler before they touch the view state; errors go
        // to the factory's consumer.
        this.subscribe(0, profileRepository.observeAccount()
                .filter(Optional::isPresent)
                .subscribeOn(subscribeScheduler)
                .observeOn(observeScheduler)
                .subscribe(this::onSessionUpdated, dataSource.createErrorConsumer()));
    }
}
