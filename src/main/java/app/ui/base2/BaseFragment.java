/*
 * Base fragment implementing BaseView: subclasses give a layout id that onCreateView inflates,
 * then onViewCreated calls initViews and onViewReady in that order. On create it hands a UI
 * component built for the host activity to setupComponent, and a lazily created DialogDelegate
 * shows its errors, messages and progress. consumesBackPress lets BaseActivity stop a back press
 * when the fragment is in its container.
 */
package app.ui.base2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.di5.UiComponent;
import app.di6.AppComponent;
import app.mvp.MvpFragment;
import ru.yandex.med.implementation.MedicineApplication;
import ru.yandex.med.kit.ui.base.Callback2;
import ru.yandex.med.kit.ui.base.DialogDelegate;

public abstract class BaseFragment extends MvpFragment implements BaseView {

    public abstract int getLayoutResId();

    public DialogDelegate dialogDelegate;

    public BaseActivity getBaseActivity() {
        // Throws when detached, and the cast fails if the host is not a BaseActivity.
        return (BaseActivity) requireActivity();
    }

    public String getScreenName() {
        // Defaults to the simple class name, so a class OrdersFragment gives "OrdersFragment".
        return getClass().getSimpleName();
    }

    @NonNull
    public DialogDelegate getDialogDelegate() {
        // Created on first use; the field stays null until then.
        if (dialogDelegate == null) {
            dialogDelegate = new DialogDelegate(getBaseActivity());
        }
        return dialogDelegate;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupComponent(
                MedicineApplication.getComponentInstance().createUiComponent(
                        new AppComponent(getBaseActivity())
                )
        );
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(getLayoutResId(), container, false /*attachToRoot*/);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Progress is dismissed when the view goes, not on destroy, since the fragment may outlive
        // its view on the back stack.
        if (dialogDelegate != null) {
            dialogDelegate.dismissProgress();
        }
    }

    /**
     * Return true to swallow the back press; BaseActivity then skips its default handling.
     */
    public boolean consumesBackPress() {
        return false;
    }

    public void initViews(@NonNull View root) {
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initViews runs first so views are bound before onViewReady gets the saved state.
        initViews(view);
        onViewReady(savedInstanceState);
    }

    /**
     * to override for injecting the component
     */
    public void setupComponent(UiComponent uiComponent) {
    }

    @Override
    public void showError(Throwable throwable) {
        getDialogDelegate().showError(throwable);
    }

    @Override
    public void showErrorWithRetryFunc(Throwable ex, ru.yandex.med.kit.ui.base.Callback2 retryCallback) {
        getDialogDelegate().showErrorWithRetry(ex, retryCallback);
    }

    @Override
    public void showProgress(boolean show) {
        getDialogDelegate().setProgressVisible(show);
    }

    @Override
    public void showMessage(String title, String message, Callback2 callback) {
        getDialogDelegate().showTitledMessageWithCallback(title, message, callback);
    }

    /**
     * Called after the views have been initialized in {@link #initViews(View)}.
     */
    public void onViewReady(Bundle savedInstanceState) {
    }

    @Override
    public void showError(Throwable throwable, Callback2 callback) {
        getDialogDelegate().showErrorDialog(throwable, callback);
    }

    @Override
    public void showMessage(String message, Callback2 callback) {
        getDialogDelegate().showMessageWithCallback(message, callback);
    }
}
