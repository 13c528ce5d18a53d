/*
 * Base fragment that inflates the layout given by getLayoutResId, then calls onViewInit and
 * onViewReady once the view exists. It sorts permission results for request code 10102 into
 * onPermissionsGranted or onPermissionsDenied. Error, progress, alert and confirm dialogs go to a
 * DialogDelegate created lazily on the host activity, which must be a BaseActivity. Subclasses
 * override the empty hooks they need.
 */
package ru.yandex.med.kit.ui.base;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import app.mvp.MvpFragment;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseFragment extends MvpFragment implements ProgressView {

    public DialogDelegate dialogDelegate;

    public boolean isLoadingEnabled() {
        return false;
    }

    public abstract int getLayoutResId();

    public void onViewReady(@NonNull final View view, final Bundle savedInstanceState) {
        // left empty
    }

    public void onPermissionsGranted(@NonNull final String[] permissions) {
        // left empty
    }

    public void onPermissionsDenied(@NonNull final String[] permissions) {
        // left empty
    }

    @NonNull
    private String[] toStringArray(@NonNull final List<String> permissions) {
        // Sizing the array to the list lets toArray fill it in place instead of allocating another
        // one.
        return permissions.toArray(new String[permissions.size()]);
    }

    public void onViewInit(@NonNull final View root) {
        // left empty
    }

    public AlertDialog showConfirmDialog(
            final String title, @NonNull final String message, final String key, final Callback2 callback) {
        // The dialog is non-cancelable. A null key falls back to the default button text, and null
        // is returned when the activity is finishing.
        return getDialogDelegate2().showDialog(title, message, callback, key);
    }

    public void showAlert(@NonNull final String message) {
        this.getDialogDelegate2().showMessage(message);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With the default value of false, the fragment adds no options menu.
        setHasOptionsMenu(isLoadingEnabled());
    }

    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater,
                                               final ViewGroup container,
                                               final Bundle savedInstanceState) {
        // With attachToRoot set to false, the inflated view itself is returned, and the fragment
        // manager adds it to the container.
        return inflater.inflate(getLayoutResId(), container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The getter never returns null, so progress is always dismissed. The host is still
        // attached at this point, which getHostActivity needs.
        if (getDialogDelegate2() != null) {
            getDialogDelegate2().dismissProgress();
        }
    }

    public boolean isCancelled() {
        return false;
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode,
                                            @NonNull final String[] permissions,
                                            @NonNull final int[] grantResults) {
        // код запроса разрешений этого фрагмента
        if (requestCode != 10102) {
            return;
        }

        final List<String> deniedPermissions = new ArrayList<>();

        // An empty result means the request was interrupted, so every requested permission is
        // reported as denied.
        if (grantResults.length == 0) {
            onPermissionsDenied(permissions);
            return;
        }

        // Example: permissions [CAMERA, RECORD_AUDIO] with results [GRANTED, DENIED] call
        // onPermissionsDenied with only RECORD_AUDIO. If none are denied, onPermissionsGranted
        // receives the full array.
        for (int i = 0; i < grantResults.length; i++) {
            final int result = grantResults[i];
            final String permission = permissions[i];

            if (result == PackageManager.PERMISSION_DENIED) {
                deniedPermissions.add(permission);
            }
        }

        if (deniedPermissions.isEmpty()) {
            onPermissionsGranted(permissions);
        } else {
            onPermissionsDenied(toStringArray(deniedPermissions));
        }
    }

    @Override
    public void onViewCreated(@NonNull final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // onViewInit always runs before onViewReady, and both run after super.onViewCreated.
        onViewInit(view);
        onViewReady(view, savedInstanceState);
    }

    @Override
    public void showError(@NonNull final Throwable error) {
        getDialogDelegate2().showError(error);
    }

    public void showMessage(@NonNull final String message, @NonNull final Callback2 callback) {
        this.getDialogDelegate2().showMessageWithCallback(message, callback);
    }

    @Override
    public void showProgress(final boolean progress) {
        getDialogDelegate2().setProgressVisible(progress);
    }


    /**
     * Хелпер-метод получения хост активити фрагмента.
     *
     * @return BaseActivity хост активити.
     */
    public BaseActivity getHostActivity() {
        // requireActivity throws IllegalStateException when the fragment is detached, and the cast
        // fails if the host is not a BaseActivity.
        return (BaseActivity) requireActivity();
    }

    @NonNull
    public DialogDelegate getDialogDelegate2() {
        if (dialogDelegate == null) {
            dialogDelegate = new DialogDelegate(getHostActivity());
        }
        return dialogDelegate;
    }

}
