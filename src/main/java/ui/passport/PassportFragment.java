/*
 * Shows the passport screen: a collapsing toolbar with a menu, two tabs whose content views are
 * swapped when a tab is selected, and a primary and a secondary button. The view fields are filled
 * only by initViews, so it has to run before onViewReady, which attaches the menu, tab and button
 * listeners to them. Clicks and menu items are forwarded to PassportPresenter. The presenter calls
 * back through showPassportData and hidePassportData to change the primary button's label.
 */
package ui.passport;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

import app.di5.UiComponent;
import app.res.LayoutIds;
import app.res.MenuIds;
import app.res.StringIds;
import app.res.ViewIds;
import app.ui.base2.BaseFragment;
import passport.session.TokenInfo;
import ui.helpers.Fonts;

public class PassportFragment extends BaseFragment implements PassportView {

    /**
     * Read by the lifecycle, click and menu handlers; it must be non-null by onResume, or loadData
     * throws.
     */
    public PassportPresenter presenter;

    public Toolbar toolbar;
    public TabLayout tabLayout;
    public CollapsingToolbarLayout collapsingToolbar;

    public View secondTabView;
    public View firstTabView;

    public Button primaryButton;
    public View secondaryButton;

    public static PassportFragment newInstance() {
        return new PassportFragment();
    }

    @Override
    public int getLayoutResId() {
        return LayoutIds.fragment_passport;
    }

    /**
     * Static accessors the anonymous tab listener uses to reach the tab content views through
     * PassportFragment.this.
     */
    public static View getSecondTabView(PassportFragment passportFragment) {
        return passportFragment.secondTabView;
    }

    public static View getFirstTabView(PassportFragment passportFragment) {
        return passportFragment.firstTabView;
    }

    /**
     * findViewById returns null for an id missing from the layout, and onViewReady would then fail
     * on that field.
     */
    @Override
    public void initViews(@NonNull View view) {
        toolbar = view.findViewById(ViewIds.toolbar);
        tabLayout = view.findViewById(ViewIds.tabs);
        collapsingToolbar = view.findViewById(ViewIds.collapsingToolbar);
        primaryButton = view.findViewById(ViewIds.primaryButton);
        secondaryButton = view.findViewById(ViewIds.secondaryButton);
        secondTabView = view.findViewById(ViewIds.secondTabView);
        firstTabView = view.findViewById(ViewIds.firstTabView);
    }

    @Override
    public void onViewReady(Bundle savedInstanceState) {
        // The base class setup runs first; the listeners below read fields set in initViews.
        super.onViewReady(savedInstanceState);
        setupToolbar();
        setupTitleTypeface();
        tabLayout.addOnTabSelectedListener(tabSelectedListener);
        primaryButton.setOnClickListener(this::onPrimaryButtonClick);
        secondaryButton.setOnClickListener(this::onSecondaryButtonClick);
    }

    private void setupTitleTypeface() {
        // The same bold face is set for the expanded and the collapsed title, so the font stays
        // the same while the toolbar collapses.
        Typeface typeface = Fonts.getBoldTypeface();
        collapsingToolbar.setExpandedTitleTypeface(typeface);
        collapsingToolbar.setCollapsedTitleTypeface(typeface);
    }

    private void setupToolbar() {
        // The menu is inflated straight into the toolbar, and its clicks go to menuItemListener
        // rather than through the fragment's options-menu callbacks.
        toolbar.inflateMenu(MenuIds.passport);
        toolbar.setOnMenuItemClickListener(menuItemListener);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    /**
     * Loading starts here and is released in onPause. Keep the two paired so each loadData has a
     * matching releaseSubscriptions.
     */
    @Override
    public void onResume() {
        super.onResume();
        presenter.loadData();
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.releaseSubscriptions();
    }

    @Override
    public void setupComponent(UiComponent uiComponent) {
        super.setupComponent(uiComponent);
        // Both injections go through the given component, after the base class has done its own
        // setup.
        uiComponent.injectPassportPresenter(presenter);
        uiComponent.injectPassportFragment(this);
    }

    @Override
    public void showPassportData(TokenInfo tokenInfo) {
        // Only the button label depends on whether a token exists; the TokenInfo value itself is
        // not read here.
        primaryButton.setText(StringIds.passport_button_with_data);
    }

    @Override
    public void hidePassportData() {
        // Reached when the presenter's token stream completes; it restores the label for the
        // no-data state.
        primaryButton.setText(StringIds.passport_button_without_data);
    }

    // Brings the content of the selected tab to the front and hides the other one
    public final TabLayout.OnTabSelectedListener tabSelectedListener = new TabLayout.OnTabSelectedListener() {

        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            int position = tab.getPosition();
            switch (position) {
                case 0:
                    getSecondTabView(PassportFragment.this).setVisibility(View.GONE);
                    getFirstTabView(PassportFragment.this).bringToFront();
                    getFirstTabView(PassportFragment.this).setVisibility(View.VISIBLE);
                    break;
                case 1:
                    getFirstTabView(PassportFragment.this).setVisibility(View.GONE);
                    getSecondTabView(PassportFragment.this).bringToFront();
                    getSecondTabView(PassportFragment.this).setVisibility(View.VISIBLE);
                    break;
            }
        }

        // No work is needed on unselect, because the next onTabSelected hides the other view;
        // reselecting leaves the current view as it is.
        @Override
        public void onTabUnselected(TabLayout.Tab tab) {

        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    };

    /**
     * A field initialiser runs at construction, so this listener exists before setupToolbar passes
     * it to the toolbar.
     */
    public final Toolbar.OnMenuItemClickListener menuItemListener = this::onMenuItemSelected;

    /**
     * Returning true marks the item as handled. The settings item goes to onSettingsClick, and the
     * passport_help item goes to onCloseClick, which the presenter routes to support. Any other id
     * returns false.
     */
    public final boolean onMenuItemSelected(MenuItem menuItem) {
        int menuItemId = menuItem.getItemId();
        if (menuItemId == ViewIds.passport_settings) {
            presenter.onSettingsClick();
            return true;
        } else if (menuItemId == ViewIds.passport_help) {
            presenter.onCloseClick();
            return true;
        }
        return false;
    }

    /**
     * The presenter chooses between profile and login tracking, depending on whether a token is
     * loaded.
     */
    private void onPrimaryButtonClick(View v) {
        presenter.onPrimaryAction();
    }

    /**
     * The secondary button opens help through the presenter's onHelpClick.
     */
    private void onSecondaryButtonClick(View v) {
        presenter.onHelpClick();
    }
}
