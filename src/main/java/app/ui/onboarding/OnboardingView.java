/*
 * Onboarding screen contract: receive the page list and move the pager forward or back.
 */
package app.ui.onboarding;

import androidx.annotation.NonNull;

import java.util.List;

import app.pager.PageModel;
import app.ui.base2.BaseView;

public interface OnboardingView extends BaseView {

    void showPages(@NonNull List<PageModel> pages);

    void showNextPage();

    void showPreviousPage();
}
