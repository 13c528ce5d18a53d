/*
 * Onboarding screen showing a ViewPager of pages, with two stacked ImageViews behind it that
 * cross-fade as the selected page changes. One action button takes its text and background from
 * the current page. All touches on the pager are consumed and turned into swipe calls on the
 * presenter, which decides whether to step the pager; the action button also reports to the
 * presenter. The presenter pushes the page list through showPages. The next-screen PendingIntent
 * passed to newInstance becomes the presenter's router in setupComponent.
 */
package app.ui.onboarding;

import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.view.GestureDetectorCompat;
import androidx.viewpager.widget.ViewPager;

import com.viewpagerindicator.CirclePageIndicator;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import app.di5.UiComponent;
import app.pager.PageAdapter;
import app.pager.PageModel;
import app.res.DimenRes;
import app.res.ViewIds;
import app.res.ViewIds2;
import app.ui.base2.BaseFragment;

public final class OnboardingFragment extends BaseFragment implements OnboardingView {

    public OnboardingPresenter presenter;

    private static final String ARG_NEXT_SCREEN_INTENT = "ARG_NEXT_SCREEN_INTENT";
    public List<PageModel> pages;
    public PageAdapter pagerAdapter;

    public ImageView firstImage;
    public ImageView secondImage;
    public ViewPager pager;
    public Set<ImageView> imageViews;
    public ImageView activeImage;
    public CirclePageIndicator pageIndicator;
    public Button actionButton;

    /**
     * Use this factory: setupComponent reads the PendingIntent back from the arguments and would
     * fail on a fragment created without them.
     */
    public static OnboardingFragment newInstance(PendingIntent nextScreenIntent) {

        Bundle args = new Bundle();
        OnboardingFragment fragment = new OnboardingFragment();
        args.putParcelable(ARG_NEXT_SCREEN_INTENT, nextScreenIntent);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return ViewIds2.fragmentOnboarding;
    }

    @Override
    public void onViewReady(Bundle savedInstanceState) {
        super.onViewReady(savedInstanceState);
        actionButton.setOnClickListener(this::onNextClick);
        imageViews = new HashSet<>();
        imageViews.add(firstImage);
        imageViews.add(secondImage);
        // Exactly two images take turns. activeImage is the one on top, and getNextImageView
        // returns the other one.
        imageViews = Collections.unmodifiableSet(imageViews);
        activeImage = firstImage;
        setupPager();
        pageIndicator.setViewPager(pager);
    }

    private void onNextClick(View view) {
        onActionClick();
    }

    @Override
    public void setupComponent(UiComponent uiComponent) {
        super.setupComponent(uiComponent);
        uiComponent.injectOnboardingPresenter(this.presenter);
        PendingIntent pendingIntent = getArguments().getParcelable(ARG_NEXT_SCREEN_INTENT);
        // The router is set before the fragment itself is injected. It gets the current activity
        // so it can finish it after opening the next screen.
        presenter.setRouter(new OnboardingRouterImpl(getActivity(), pendingIntent));
        uiComponent.injectOnboardingFragment(this);
    }

    /**
     * Copies the set, drops the active image and returns what remains. With the two distinct
     * images from onViewReady, that is the one not currently active.
     */
    public final ImageView getNextImageView() {
        Set<ImageView> emptyViews = new HashSet<>(imageViews);
        emptyViews.remove(activeImage);
        ImageView view = null;
        for (Iterator<ImageView> it = emptyViews.iterator(); it.hasNext(); ) {
            view = it.next();
        }
        return view;
    }

    @SuppressLint("ClickableViewAccessibility")
    public final void setupPager() {
        pager.addOnPageChangeListener(new PageChangeListener());
        pager.setAdapter(pagerAdapter);
        int swipeThreshold = getResources().getDimensionPixelSize(DimenRes.swipeThreshold);
        final GestureDetectorCompat gestureDetector = new GestureDetectorCompat(getContext(),
                new SwipeGestureListener(swipeThreshold));
        // Returning true consumes every touch, so the pager never drags on its own; pages change
        // only when the presenter calls showNextPage or showPreviousPage.
        pager.setOnTouchListener((v, motionEvent) -> {
            gestureDetector.onTouchEvent(motionEvent);
            return true;
        });
    }

    public final void onActionClick() {
        if (pages != null) {
            // pages stays null until showPages runs, so a click before that does nothing.
            final PageModel page = this.pages.get(pager.getCurrentItem());
            presenter.onGetStarted(page);
        }
    }

    public final void animateImageIn(ImageView view, int backgroundRes) {
        view.clearAnimation();
        // The new image starts transparent and is raised above the other one. It then fades to
        // full opacity over 350 ms after a 50 ms delay.
        view.setAlpha(0.0f);
        view.setImageResource(backgroundRes);
        view.setVisibility(View.VISIBLE);
        view.bringToFront();
        view.animate()
                .alpha(1.0f)
                .setDuration(350)
                .setStartDelay(50);
    }

    public final void showImage(int position) {
        if (pages != null) {
            ImageView newView = getNextImageView();
            final PageModel page = pages.get(position);
            animateImageIn(newView, page.getBackgroundRes());

            // The outgoing image is held fully visible beneath the incoming one, so the fade
            // reveals the new picture over the old one rather than over a gap.
            activeImage.clearAnimation();
            activeImage.setAlpha(1.0f);
            activeImage.setVisibility(View.VISIBLE);
            activeImage = newView;
        }
    }

    public final void showText(int position) {
        if (pages != null) {
            final PageModel page = pages.get(position);
            actionButton.setText(page.getIconRes());
            actionButton.setBackgroundResource(page.getTintRes());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here, before any views exist, with the child fragment manager so its page
        // fragments belong to this fragment.
        pagerAdapter = new PageAdapter(getChildFragmentManager());
    }

    @Override
    public void showPages(@NonNull List<PageModel> pages) {
        this.pages = pages;
        pagerAdapter.setPages(pages);
        // Draws page 0 directly, because the page-change listener only reacts to a change of page.
        showImage(0);
        showText(0);
    }

    @Override
    public void showNextPage() {
        // ViewPager clamps an out-of-range index, so moving past the last page or before the first
        // one leaves the pager where it is.
        pager.setCurrentItem(pager.getCurrentItem() + 1, true);
    }

    @Override
    public void showPreviousPage() {
        pager.setCurrentItem(pager.getCurrentItem() - 1, true);
    }

    @Override
    public void initViews(@NonNull View view) {
        firstImage = view.findViewById(ViewIds.imageFirst);
        secondImage = view.findViewById(ViewIds.imageSecond);
        pager = view.findViewById(ViewIds.pagerId);
        pageIndicator = view.findViewById(ViewIds.pageIndicatorId);
        actionButton = view.findViewById(ViewIds.actionButtonId);
    }

    /**
     * Turns horizontal drags into at most one forward or backward step per gesture.
     */
    public final class SwipeGestureListener extends GestureDetector.SimpleOnGestureListener {

        public MotionEvent lastEvent;
        public final int swipeThreshold;

        public SwipeGestureListener(int swipeThreshold) {
            this.swipeThreshold = swipeThreshold;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2,
                               float velocityX, float velocityY) {
            // Clearing lastEvent after a fling lets the next gesture trigger a swipe again.
            lastEvent = null;
            return super.onFling(e1, e2, velocityX, velocityY);
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
                                float distanceY) {

            // lastEvent holds the down event of the gesture that already fired a swipe. Later
            // scroll callbacks in that gesture carry the same down event and are skipped.
            if (!e1.equals(lastEvent)) {
                // The distance is the start x minus the current x, so dragging left is positive.
                // Example with swipeThreshold 100 and a down at x 500: at 380 the distance is 120,
                // which swipes forward. At 620 it is -120, which swipes backward. At 450 it is 50,
                // and nothing happens yet.
                this.handleSwipe(e1, e1.getX() - e2.getX());
            }

            return true;
        }

        public final void handleSwipe(MotionEvent e, float distance) {
            if (distance > swipeThreshold) {
                lastEvent = e;
                swipeForward();
            } else if (distance < -swipeThreshold) {
                lastEvent = e;
                swipeBackward();
            }
        }

        public final void swipeBackward() {
            if (pages != null) {
                // The presenter gets the page currently shown and decides whether to move.
                PageModel page = pages.get(pager.getCurrentItem());
                presenter.onSwipeBackward(page);
            }
        }

        public final void swipeForward() {
            if (pages != null) {
                PageModel page = pages.get(pager.getCurrentItem());
                presenter.onSwipeForward(page);
            }
        }
    }

    public final class PageChangeListener extends ViewPager.SimpleOnPageChangeListener {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int i) {
            showImage(i);
            showText(i);
        }
    }
}
