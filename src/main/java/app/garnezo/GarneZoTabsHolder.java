/*
 * Shows a TabLayout inside a RecyclerView row and turns tab selections into ProfileListener calls.
 * The constructor binds the layout and adds the tabs. findTab locates a tab by its tag and serves
 * both setGarvavoCount, which relabels the GARVAVO tab, and selectTab. The selection listener is
 * attached only at the end of selectTab, so until selectTab has run once, user taps reach no
 * callback.
 */
package app.garnezo;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import app.res.ViewIds;
import app.util2.ResourceUtils;

import ru.yandex.med.ui.med.card.adapter.GarneZoTab;

import ui.garnezo.garvavo.GarneZoAdapter;

/**
 * One tab per GarneZoTab value, in declaration order; each tab carries its GarneZoTab as tag,
 * which findTab and the listener rely on.
 */
public class GarneZoTabsHolder extends RecyclerView.ViewHolder {
    /**
     * May be null; selections are then ignored.
     */
    public final GarneZoAdapter.ProfileListener callbacks;
    public TabLayout tabLayout;
    /**
     * Kept as one shared instance so selectTab can re-add the same listener after clearing; only a
     * newly selected tab triggers a callback, while reselection and unselection do nothing.
     */
    public final TabLayout.OnTabSelectedListener tabSelectedListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            if (callbacks != null) {
                // Only tabs added through addTab carry a GarneZoTab tag; any other tab would fail
                // this cast or the switch.
                switch ((GarneZoTab) tab.getTag()) {
                    case DOCTORS:
                        callbacks.onProfileClick();
                        break;
                    case GARVAVO:
                        callbacks.onTabClick();
                        break;
                }
            }
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {
        }
    };

    public GarneZoTabsHolder(View itemView, GarneZoAdapter.ProfileListener callbacks) {
        super(itemView);
        // Runs before the tab loop because addTab needs tabLayout.
        bindViews();
        this.callbacks = callbacks;

        for (GarneZoTab tab : GarneZoTab.values()) {
            addTab(tab);
        }
    }

    private void bindViews() {
        this.tabLayout = itemView.findViewById(ViewIds.tabLayout);
    }

    public final void addTab(GarneZoTab tab) {
        TabLayout.Tab newTab = tabLayout.newTab();
        tabLayout.addTab(newTab.setText(tab.getTitle()).setTag(tab));
    }

    public void setGarvavoCount(int count) {
        String label;
        // A zero or negative count shows the bare title; a count of 3 is passed as a format
        // argument to the title string instead.
        if (count > 0) {
            label = ResourceUtils.getFormattedString(tabLayout.getResources(), GarneZoTab.GARVAVO.getTitle(), count);
        } else {
            label = tabLayout.getResources().getString(GarneZoTab.GARVAVO.getTitle());
        }

        TabLayout.Tab tab = findTab(GarneZoTab.GARVAVO);
        tab.setText(label);
    }

    /**
     * Clearing removes every listener on the layout, not only tabSelectedListener, and findTab
     * throws if the requested tab was never added.
     */
    public void selectTab(GarneZoTab tab) {
        // Listeners are attached only after the programmatic selection, so it does not notify the callbacks.
        tabLayout.clearOnTabSelectedListeners();
        TabLayout.Tab tabAt = findTab(tab);

        if (!tabAt.isSelected()) {
            tabAt.select();
        }

        tabLayout.addOnTabSelectedListener(tabSelectedListener);
    }

    /**
     * Linear scan that returns the first tab whose tag equals the given value; with no match it
     * throws, so setGarvavoCount and selectTab depend on the constructor having added that tab.
     */
    public final TabLayout.Tab findTab(GarneZoTab tab) {
        int tabCount = tabLayout.getTabCount();
        for (int i = 0; i < tabCount; i++) {
            if (tab.equals(tabLayout.getTabAt(i).getTag())) {
                return tabLayout.getTabAt(i);
            }
        }

        throw new RuntimeException("no tab");
    }
}
