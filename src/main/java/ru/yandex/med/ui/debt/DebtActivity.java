/*
 * Screen for one debt. onCreate reads the debt and a launch context from the intent, builds a
 * debt-scoped component from the application component, and copies the overlay manager, debt and
 * launch context into the presenter. onBackPressed then consults that overlay manager before
 * allowing back navigation. The intent must carry both extras.
 */
package ru.yandex.med.ui.debt;

import android.content.Intent;
import android.os.Bundle;

import i.c.a.f_2;

import java.util.Objects;

import ru.yandex.med.implementation.MedicineApplication;

import core.common.med.di.app.components.AppComponent;
import core.common.med.di.app.components.AppComponentImpl;
import core.common.med.di.app.components.DebtComponent;
import core.common.med.di.app.modules.ActivityModule;
import core.common.med.domain.debt.Debt;
import core.common.med.ui.base.BaseActivity;
import core.common.med.ui.debt.DebtPresenter;

public final class DebtActivity extends BaseActivity implements f_2 {

    public static final int DEFAULT_VALUE = 0;
    /**
     * Returned when the launch context extra is absent. A caller-supplied 0 is not equal to it, so
     * 0 is not treated as missing.
     */
    private static final int DEFAULT_LAUNCH_CONTEXT = -1;
    public DebtPresenter presenter;
    public int launchContext;
    public Debt debt;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Intent intent = getIntent();
        debt = (Debt) intent.getParcelableExtra("EXTRA_DEBT");
        launchContext = intent.getIntExtra("EXTRA_LAUNCH_CONTEXT", DEFAULT_LAUNCH_CONTEXT);
        i.g.x.a.b(launchContext != DEFAULT_LAUNCH_CONTEXT);
        final AppComponent appComponent = MedicineApplication.appComponent;
        final ActivityModule m = new ActivityModule(this);
        // The casts to the Impl classes reach builders and fields the interfaces do not expose. A
        // ClassCastException results if the application component is not an AppComponentImpl.
        final AppComponentImpl.ActivityComponentImpl activityComponent =
                (AppComponentImpl.ActivityComponentImpl) ((AppComponentImpl) appComponent).plus(m);
        final DebtComponent.Builder builder = activityComponent.debtComponentBuilder();
        final AppComponentImpl.ActivityComponentImpl.DebtComponentBuilder debtBuilder =
                (AppComponentImpl.ActivityComponentImpl.DebtComponentBuilder) builder;
        // requireNonNull makes a missing EXTRA_DEBT fail here with NullPointerException rather
        // than later, when the component uses the debt.
        debtBuilder.debt = Objects.requireNonNull(debt);
        debtBuilder.launchContext = launchContext;
        final DebtComponent component = debtBuilder.build();
        final AppComponentImpl.ActivityComponentImpl.DebtComponentImpl debtComponent =
                (AppComponentImpl.ActivityComponentImpl.DebtComponentImpl) component;
        // Presenter fields are set by hand from the built components. onBackPressed reads
        // overlayManager, so these assignments must finish before back handling runs.
        presenter.overlayManager = activityComponent.overlayManagerProvider.get();
        presenter.debt = debtComponent.debt;
        presenter.launchContext = debtComponent.launchContext;
    }

    @Override
    public void onBackPressed() {
        final int overlayType = presenter.overlayManager.getOverlayType();
        // Back navigation is ignored while overlay type 2 is shown
        if (overlayType != 2) {
            super.onBackPressed();
        }
    }
}
