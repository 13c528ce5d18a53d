/*
 * Dialog-fragment counterpart of BaseFragment, without layout inflation or view hooks. Permission
 * results for request code 20102 are split into granted and denied callbacks. Error, progress and
 * dialog calls go to a DialogDelegate created lazily on the host BaseActivity.
 */
package ru.yandex.med.kit.ui.base;

import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;

import app.mvp.MvpDialogFragment;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseLegacyFragment extends MvpDialogFragment implements ProgressView {

    public DialogDelegate dialogDelegate;

    private BaseActivity getHostActivity() {
        return (BaseActivity) requireActivity();
    }

    @NonNull
    public DialogDelegate getDialogDelegate() {
        if (dialogDelegate == null) {
            // Needs an attached fragment whose host is a BaseActivity; getHostActivity throws
            // otherwise.
            dialogDelegate = new DialogDelegate(getHostActivity());
        }
        return dialogDelegate;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setHasOptionsMenu receives isLoadingEnabled(), which stays false unless a subclass overrides it.
        setHasOptionsMenu(isLoadingEnabled());
    }

    public boolean isLoadingEnabled() {
        return false;
    }

    public void onPermissionsGranted(@NonNull final String[] permissions) {
    }

    public void onPermissionsDenied(@NonNull final String[] permissions) {
    }

    public void showErrorDialog(final String title,
                                     @NonNull final String message,
                                     final String key,
                                     final Callback2 callback) {
        // Takes no throwable: it shows a non-cancelable dialog with the given texts and callback,
        // and discards the returned dialog.
        getDialogDelegate().showDialog(title, message, callback, key);
    }

    @NonNull
    public final String[] toStringArray(@NonNull final List<String> permissions) {
        // A presized array lets toArray fill it without allocating a second one.
        return permissions.toArray(new String[permissions.size()]);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The getter always yields a delegate, so this always dismisses any progress dialog before
        // the view goes away.
        if (getDialogDelegate() != null) {
            getDialogDelegate().dismissProgress();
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
        if (requestCode != 20102) {
            return;
        }

        final List<String> deniedPermissions = new ArrayList<>();

        // An empty result means the request was interrupted, so all requested permissions count as
        // denied.
        if (grantResults.length == 0) {
            onPermissionsDenied(permissions);
            return;
        }

        // Only denied entries are collected. The denied callback gets just those, and the granted
        // callback gets the original array when nothing was denied.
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
    public void showError(@NonNull final Throwable error) {
        getDialogDelegate().showError(error);
    }

    @Override
    public void showProgress(final boolean progress) {
        getDialogDelegate().setProgressVisible(progress);
    }
}
