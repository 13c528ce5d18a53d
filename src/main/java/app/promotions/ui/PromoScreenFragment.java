/*
 * Shows a short-lived promo screen described by a StatusBadge passed in the arguments, then
 * finishes its host activity. newInstance stores the badge and onCreate reads it back. The layout,
 * title and icon all come from the badge. A timer closes the screen unless the user taps the
 * action area first.
 */
package app.promotions.ui;

import checks.Preconditions;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.res.ViewIds;
import app.ui.base2.BaseFragment;

import badge.StatusBadge;

public class PromoScreenFragment extends BaseFragment {
    /**
     * Runs on the handler's thread when the delay expires and goes through closeScreen, so it does
     * nothing if the fragment is no longer added.
     */
    public final Runnable autoCloseTask = new Runnable() {
        @Override
        public void run() {
            PromoScreenFragment.this.closeScreen();
        }
    };
    public ViewGroup buttonContainer;
    /**
     * Created with the no-argument constructor, so it posts to the looper of the thread that
     * constructs the fragment.
     */
    public final Handler handler = new Handler();
    public ImageView iconView;
    public StatusBadge screenParams;
    public TextView titleView;

    /**
     * The pending task is removed first, so the delayed close never runs after this manual one.
     */
    public final void cancelAutoClose() {
        this.handler.removeCallbacks(this.autoCloseTask);
        closeScreen();
    }

    /**
     * Finishes the host only when isAdded() holds; otherwise it does nothing.
     */
    private void closeScreen() {
        if (isAdded()) {
            getActivity().finish();
        }
    }

    private void onActionClick(View view) {
        cancelAutoClose();
    }

    /**
     * The checks guard against a fragment built without newInstance, which would lack arguments or
     * the EXTRA_SCREEN_PARAMS key.
     */
    private void readArguments() {
        Bundle bundle = getArguments();
        Preconditions.checkNotNull(bundle);
        Preconditions.checkArgument(bundle.containsKey("EXTRA_SCREEN_PARAMS"));
        this.screenParams = (StatusBadge) bundle.getParcelable("EXTRA_SCREEN_PARAMS");
    }

    /**
     * Pairs with readArguments: the key written here must match the one read there.
     */
    public static PromoScreenFragment newInstance(StatusBadge statusBadge) {
        PromoScreenFragment promoScreenFragment = new PromoScreenFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("EXTRA_SCREEN_PARAMS", statusBadge);
        promoScreenFragment.setArguments(bundle);
        return promoScreenFragment;
    }

    @Override
    public int getLayoutResId() {
        // Dereferences screenParams, so readArguments in onCreate must already have run.
        return this.screenParams.getTitleRes();
    }

    @Override
    public void initViews(@NonNull View view) {
        this.titleView = (TextView) view.findViewById(ViewIds.titleText);
        this.iconView = (ImageView) view.findViewById(ViewIds.iconImage);
        this.buttonContainer = (ViewGroup) view.findViewById(ViewIds.actionContainer);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        readArguments();
    }

    /**
     * 2000L is in milliseconds, so an untouched screen closes two seconds after its view is
     * created.
     */
    @Override
    public void onViewCreated(@NonNull View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Closes the screen automatically after a short delay.
        this.handler.postDelayed(this.autoCloseTask, 2000L);
    }

    /**
     * Relies on initViews having set titleView and iconView. buttonContainer is null when the
     * layout lacks actionContainer; the click hookup is then skipped, and only the timer closes
     * the screen.
     */
    @Override
    public void onViewReady(Bundle bundle) {
        this.titleView.setText(this.screenParams.getLevel());
        this.iconView.setImageResource(this.screenParams.getRank());
        if (this.buttonContainer != null) {
            this.buttonContainer.setOnClickListener(view -> onActionClick(view));
        }
    }
}
