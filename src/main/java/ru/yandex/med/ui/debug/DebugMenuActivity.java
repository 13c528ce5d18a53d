/*
 * Screen that shows the debug options as a vertical list under a toolbar with a navigation icon.
 * onCreate builds a UI component, injects through it, then hands that same component to the
 * view-holder factory and the adapter. showMenu appends the given DebugFeature entries to that
 * adapter. View lookup, injection and adapter setup must run in that order, and all before any
 * showMenu call.
 */
package ru.yandex.med.ui.debug;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.auth.presenter.AuthActivity;
import app.debug.ui.DebugFeaturesAdapter;
import app.debug.ui.DebugMenuPresenter;
import app.debug.ui.DebugMenuView;
import app.debug.ui.DebugViewHolderFactory;
import app.di5.UiComponent;
import app.di6.AppComponent;
import app.res.DrawableIds;
import res.LayoutIds;
import app.res.StringIds;
import app.res.ViewIds;

import java.util.Arrays;

import ru.yandex.med.implementation.MedicineApplication;

public class DebugMenuActivity extends AuthActivity implements DebugMenuView {

    public UiComponent component;
    public DebugMenuPresenter featureView;

    public RecyclerView recyclerView;
    public DebugFeaturesAdapter adapter;
    public Toolbar toolbar;

    /**
     * Creates the component once per onCreate and keeps it in component, which setupRecyclerView
     * needs; both inject calls go through this same instance.
     */
    private void injectPresenter() {
        component = MedicineApplication.getComponentInstance().createUiComponent(new AppComponent(this));
        component.injectDebugMenuPresenter(featureView);
        component.injectDebugMenuActivity(this);
    }

    public static Intent createIntent(Context context) {
        return new Intent(context, DebugMenuActivity.class);
    }

    private void setupRecyclerView() {
        DebugViewHolderFactory viewHolderFactory = new DebugViewHolderFactory(getMvpDelegate(), component);
        adapter = new DebugFeaturesAdapter(viewHolderFactory, component);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    private void findViews() {
        toolbar = findViewById(ViewIds.toolbar);
        recyclerView = findViewById(ViewIds.recyclerView);
    }

    private void initToolbar() {
        toolbar.setTitle(StringIds.debugMenuTitle);
        toolbar.setNavigationIcon(DrawableIds.navigationBack);
        // The navigation icon behaves like the system back action.
        toolbar.setNavigationOnClickListener(view -> onBackPressed());
    }

    @Override
    public void showMenu(DebugFeature[] features) {
        // adapter is only assigned in setupRecyclerView, so this relies on onCreate having run
        // first.
        adapter.appendFeatures(Arrays.asList(features));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activityDebugMenu);

        findViews();
        injectPresenter();
        setupRecyclerView();
        initToolbar();

    }
}
