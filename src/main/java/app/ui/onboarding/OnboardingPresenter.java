/*
 * Decides onboarding navigation from the page the user is on. A non-primary page advances the
 * pager. A primary page ends onboarding: it marks onboarding as shown and opens the next screen
 * through the router. On first attach it pushes the fixed three-page list to the view and reports
 * screen 0.
 */
package app.ui.onboarding;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.onboarding.OnboardingPassedEvent;
import app.onboarding.OnboardingScreenEvent;
import app.pager.PageModel;
import app.tracking2.TrackerDispatcher;
import app.ui.base2.SubscriptionPresenter;
import garvavo.api.LifecycleApi;

public final class OnboardingPresenter extends SubscriptionPresenter<OnboardingView> {

    public LifecycleApi navigator;

    public TrackerDispatcher eventTracker;

    public OnboardingRouter nextScreenRouter;
    public static final List<PageModel> pages = Collections.unmodifiableList(
            Arrays.asList(PageModel.PAGE_ONE, PageModel.PAGE_TWO, PageModel.PAGE_THREE));

    public void onGetStarted(PageModel page) {
        if (!page.isPrimary()) {
            eventTracker.dispatchEvent(new OnboardingPassedEvent());
            getViewState().showNextPage();
        } else {
            // Screen events number pages from 1; example: a primary PAGE_TWO is reported as 2.
            // nextScreenRouter must already be set by setRouter at this point.
            eventTracker.dispatchEvent(new OnboardingScreenEvent(pages.indexOf(page) + 1));
            navigator.markOnboardingShown();
            nextScreenRouter.openNextScreen();
        }
    }

    public void onSwipeForward(PageModel page) {
        // A forward swipe on a primary page is ignored, so only the button leaves onboarding.
        if (!page.isPrimary()) {
            getViewState().showNextPage();
        }
    }

    public void onSwipeBackward(PageModel page) {
        getViewState().showPreviousPage();
    }

    public void setRouter(OnboardingRouter router) {
        this.nextScreenRouter = router;
    }

    @Override
    public void onFirstViewAttach() {
        super.onFirstViewAttach();
        this.showPages();
        eventTracker.dispatchEvent(new OnboardingScreenEvent(0));
    }

    /**
     * Shows the onboarding pages in the view.
     */
    public final void showPages() {
        getViewState().showPages(pages);
    }
}
