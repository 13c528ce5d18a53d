/*
 * Hosts the main flow in a fragment container and hands control to GarvavoPresenter.
 * injectDependencies builds the Dagger component around that container id, injects the activity,
 * and then starts the presenter with the CallRequest read from the launch intent. Back presses and
 * activity results are routed through fragments: the fragment in the container can swallow back,
 * and each attached fragment receives each result. Confirming the exit dialog calls
 * presenter.exit(), and finishWithResult ends the activity with a fixed result code.
 */
package ru.yandex.garvavo.ui.main;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import ui.mvp.CancelableView;
import ui.mvp.PermissionActivity;

import app.di3.DaggerAppComponent;
import app.di3.SessionInjector;
import app.di3.GarvavoComponent;

import app.di4.AlarmModule;
import app.di4.CallSessionModule;

import app.res3.IdResources;
import app.res3.LayoutResources;
import app.res3.StyleResources;

import ru.yandex.garvavo.core.entity.CallRequest;

public class GarvavoActivity extends PermissionActivity implements GarvavoView {

    /**
     * The same id is given to CallSessionModule and used by onBackPressed, so the injected graph
     * and the back handling refer to one container.
     */
    public static final int containerId = IdResources.containerId;

    public GarvavoPresenter presenter;

    @Override
    public void injectDependencies(GarvavoComponent garvavoComponent) {
        SessionInjector injector = DaggerAppComponent.newBuilder()
                .garvavoComponent(garvavoComponent)
                .alarmModule(new AlarmModule(this))
                .callSessionModule(new CallSessionModule(containerId, this))
                .build();
        // presenter is read only after injectGarvavoActivity(this), so it sees whatever that
        // injection set.
        injector.injectGarvavoActivity(this);

        // getCallParams may return null when the launch intent lacks the extra, and that value is
        // passed as is.
        presenter.start(getCallParams());
    }

    @Override
    public void showConfirmDialog() {
        // Confirming calls onExitConfirmed, which only asks the presenter to exit. The activity
        // does not finish itself here.
        getDialogDelegate()
                .showDialogWithCancel(null, getString(StyleResources.exitConfirmTitle), this::onExitConfirmed,
                        getString(StyleResources.exitConfirmButton), false);
    }

    public final CallRequest getCallParams() {
        return getIntent().getParcelableExtra("ru.yandex.garvavo.params");
    }

    public final void onExitConfirmed() {
        presenter.exit();
    }

    public void finishWithResult() {
        setResult(10000002);
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each non-null top-level fragment receives every result, whatever its request code.
        // Nested child fragments are not visited by this loop.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment != null) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    public void onBackPressed() {
        final CancelableView cancelable = (CancelableView)
                getSupportFragmentManager().findFragmentById(containerId);
        if (cancelable == null || !cancelable.isCancelled()) {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutResources.garvavoLayout);
        // A non-null saved state means the activity is being recreated, and the presenter is told
        // so.
        if (savedInstanceState != null) {
            presenter.setRestored(true);
        }
    }
}
