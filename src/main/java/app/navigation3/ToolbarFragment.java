package app.navigation3;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import app.base.DaggerActivity;
import component.InjectionComponent;

/**
 * A sign-in screen with its own toolbar: the toolbar shows the screen's title and its navigation
 * button goes back. The screen's presenter is injected from the sign-in component when the
 * fragment is created (onPresenterReady).
 */
public abstract class ToolbarFragment extends DaggerActivity {

    public abstract Toolbar getToolbar();

    public abstract String getToolbarTitle();

    public void onPresenterReady(InjectionComponent component) {
        component.injectService(this);
    }

    @Override
    public void bindScreen(InjectionComponent component) {
        onPresenterReady(component);
    }

    @Override
    public void onViewReady(@NonNull View view, Bundle savedInstanceState) {
        super.onViewReady(view, savedInstanceState);
        Toolbar toolbar = getToolbar();
        toolbar.setTitle(getToolbarTitle());
        toolbar.setNavigationOnClickListener(v -> requireActivity().onBackPressed());
    }
}
