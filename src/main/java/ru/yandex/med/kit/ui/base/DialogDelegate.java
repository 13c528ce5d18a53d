package ru.yandex.med.kit.ui.base;

import android.app.ProgressDialog;
import android.view.ContextThemeWrapper;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import ui.helpers.TextViewUtils;

import io.sentry.android.core.SentryLogcatAdapter;

/**
 * Отвечает за показ диалоговых окон
 */
public final class DialogDelegate {

    public static final String TAG = "l";

    @NonNull
    public final AppCompatActivity activity;

    /**
     * Only one progress dialog is tracked. Showing a new one dismisses the previous one first.
     */
    public ProgressDialog progressDialog;

    /**
     * Конструктор
     *
     * @param activity активити
     */
    public DialogDelegate(@NonNull final AppCompatActivity activity) {
        this.activity = activity;
    }

    @NonNull
    public final String getString(int id) {
        return activity.getString(id);
    }

    /**
     * Спрятать диалог прогресса
     */
    public void dismissProgress() {
        // The reference is kept after dismissal and is only replaced by the next show.
        if (progressDialog != null) {
            TextViewUtils.dismissSafely(progressDialog);
        }
    }

    /**
     * Returns null and shows nothing while the activity is finishing, so callers of every show
     * method must allow for null. key becomes the button label.
     */
    public final AlertDialog createDialog(
            final String title, @NonNull final String message, final Callback2 callback,
                                                    final String key, final boolean cancelable) {
        if (activity.isFinishing()) {
            return null;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);

        builder.setTitle(title);
        builder.setMessage(message);
        // The button runs callback, if there is one, before dismissing the dialog.
        builder.setPositiveButton(key, (dialog, which) -> {
            if (callback != null) {
                callback.call();
            }
            dialog.dismiss();
        });

        builder.setCancelable(cancelable);

        AlertDialog dialog = builder.create();
        TextViewUtils.showSafely(dialog);

        return dialog;
    }

    /**
     * Shows an already built dialog unless the activity is finishing.
     */
    public void showDialogSafely(@NonNull final AlertDialog dialog) {
        if (activity.isFinishing()) {
            return;
        }

        TextViewUtils.showSafely(dialog);
    }

    /**
     * Визуально показать ошибочку
     * (в данной реализации диалог ошибки)
     *
     * @param throwable ошибка для показа
     */
    public void showError(@NonNull final Throwable throwable) {
        // Logs first, then shows the throwable's own message text.
        SentryLogcatAdapter.e(TAG, null, throwable);
        showMessage(throwable.getMessage());
    }

    /**
     * Визуально показать ошибочку
     * (в данной реализации диалог ошибки)
     *
     * @param throwable ошибка для показа
     */
    public void showErrorDialog(@NonNull final Throwable throwable, final Callback2 callback) {
        SentryLogcatAdapter.e(TAG, "showError ", throwable);
        // The error is logged even when the activity is finishing and no dialog follows.
        if (activity.isFinishing()) {
            return;
        }

        createDialog(
                getString(StringResourceIds.errorMessageId),
                getString(StringResourceIds.retryButtonId),
                callback,
                getString(StringResourceIds.errorTitleId),
                false);
    }

    /**
     * Показать диалогове окно с ошибкой с возможностью ее повторить
     * (например, повторить загрузку данных)
     *
     * @param throwable ошибка для показа
     * @param callback  коллбек для вызова, на нажатие продолжения
     */
    public void showErrorWithRetry(
            @NonNull final Throwable throwable, final Callback2 callback) {
        SentryLogcatAdapter.e(TAG, "showErrorWithRetry: ", throwable);
        showTitledMessageWithCallback(
                activity.getString(StringResourceIds.closeButtonId),
                activity.getString(StringResourceIds.confirmButtonId),
                callback);
    }

    /**
     * Показать диалоговое окно по id ресурса
     *
     * @param stringId id ресурса
     * @return показанный диалог или null
     */
    public AlertDialog showMessage(int stringId) {
        return showMessage(getString(stringId));
    }

    /**
     * Показаться dialog с переданным сообщением
     *
     * @param message сообщение, которое будем отображать
     * @return показанный диалог или null
     */
    public AlertDialog showMessage(@NonNull final String message) {
        return showMessageWithCallback(message, null);
    }

    /**
     * Показать сообщение с заголовком
     *
     * @param title   заголовок диалогового окна
     * @param message тело диалогового окна
     * @return показанный диалог или null
     */
    public AlertDialog showTitledMessage(final String title, @NonNull final String message) {
        return showDialog(title, message, null, null);
    }

    /**
     * Показаться dialog с переданным сообщением и заголовком
     *
     * @param title    заголовок диалогового окна
     * @param message  тело диалогового окна
     * @param callback логика, которая вызовется после нажатии кнопки на диалоговом окне
     * @return показанный диалог или null
     */
    public AlertDialog showTitledMessageWithCallback(
            final String title, @NonNull final String message, final Callback2 callback) {
        return showDialog(title, message, callback, null);
    }

    /**
     * Показать диалог с переданным заголовком, сообщением, логикой и подписью
     *
     * @param title    заголовок диалогового окна
     * @param message  тело диалогового окна
     * @param callback логика, которая вызовется после нажатии кнопки на диалоговом окне
     * @param ok       подпись на кнопке диалогового окна
     * @return показанный диалог или null
     */
    public AlertDialog showDialog(
            final String title, @NonNull final String message, final Callback2 callback, final String ok) {
        return showDialogWithCancel(title, message, callback, ok, false);
    }

    /**
     * Показать диалог с переданным заголовком, сообщением, логикой и подписью
     *
     * @param title    заголовок диалогового окна
     * @param message  тело диалогового окна
     * @param callback логика, которая вызовется после нажатии кнопки на диалоговом окне
     * @param ok       подпись на кнопке диалогового окна
     * @param cancel   можно отменить?
     * @return показанный диалог или null
     */
    public AlertDialog showDialogWithCancel(final String title,
                                                           @NonNull final String message,
                                                           final Callback2 callback,
                                                           final String ok,
                                                           final boolean cancel) {
        // A null ok falls back to the errorTitleId string as the button label.
        return createDialog(title, message, callback,
                (ok == null) ? getString(StringResourceIds.errorTitleId) : ok, cancel);
    }

    /**
     * Показать диалоговое окно с указанным текстом, без заголовка
     *
     * @param message  текст диалогового окна
     * @param callback логика, которая вызовется при нажатие на кнопку
     * @return показанный диалог или null
     */
    public AlertDialog showMessageWithCallback(
            @NonNull final String message, final Callback2 callback) {
        return showTitledMessageWithCallback(null, message, callback);
    }

    /**
     * Показать диалог с передаваемым сообщением, без заголовка
     *
     * @param message    сообщение для отображения в диалоговом окне
     * @param ok         логика, которая вызовется после нажатии кнопки на диалоговом окне
     * @param cancelable можно отменить?
     * @return показанный диалог или null
     */
    public AlertDialog showCancelableMessage(
            @NonNull final String message, final Callback2 ok, final boolean cancelable) {
        // No title, and the default button label.
        return showDialogWithCancel(null, message, ok, null, cancelable);
    }

    /**
     * Показать или скрыть диалог прогресса со стандартным текстом.
     *
     * @param reverse true - показать, false - скрыть
     */
    public void setProgressVisible(final boolean reverse) {
        // The progress text comes from cancelButtonId.
        setProgressVisibleWithRes(reverse, StringResourceIds.cancelButtonId);
    }

    /**
     * Показать или скрыть диалог прогресса с текстом из ресурса
     *
     * @param finishing true - показать, false - скрыть
     * @param id        id-ресурс текста
     */
    public void setProgressVisibleWithRes(final boolean finishing, final int id) {
        showProgressMessage(finishing, getString(id));
    }

    /**
     * Показать или скрыть диалог прогресса с заданным текстом
     *
     * @param progress true - показать, false - скрыть
     * @param message  текст диалога
     */
    public void showProgressMessage(final boolean progress, @NonNull final String message) {
        // Nothing happens while the activity is finishing, and that includes hiding the dialog.
        if (!activity.isFinishing()) {
            if (progress) {
                // Any existing dialog is dismissed first, so only one progress dialog is on screen
                // at a time.
                if (progressDialog != null) {
                    TextViewUtils.dismissSafely(progressDialog);
                }

                // An indeterminate dialog with no title.
                progressDialog = ProgressDialog.show(
                        activity,
                        null,
                        message,
                        true);
            } else {
                if (progressDialog != null) {
                    TextViewUtils.dismissSafely(progressDialog);
                }
            }
        }
    }

    /**
     * style 0 uses the activity's own theme. Any other value wraps the activity in that theme.
     * Returns null while the activity is finishing.
     */
    public AlertDialog createConfirmDialogWithTheme(final int style,
                                                                    final String title,
                                                                    final String message,
                                                                    @NonNull final DialogClickListener listener,
                                                                    @NonNull final String key1,
                                                                    @NonNull final String key2,
                                                                    final boolean cancelable) {
        if (activity.isFinishing()) {
            return null;
        }

        final AlertDialog.Builder builder;
        if (style == 0) {
            builder = new AlertDialog.Builder(activity);
        } else {
            builder = new AlertDialog.Builder(new ContextThemeWrapper(activity, style));
        }

        builder.setTitle(title);
        builder.setMessage(message);
        // The button labelled key1 calls onNegativeClick, and the one labelled key2 calls
        // onPositiveClick.
        builder.setPositiveButton(key1, listener::onNegativeClick);
        builder.setNegativeButton(key2, (dialog, which) -> listener.onPositiveClick(dialog, which));
        builder.setCancelable(cancelable);

        AlertDialog dialog = builder.create();
        TextViewUtils.showSafely(dialog);

        return dialog;
    }

    public AlertDialog createSimpleConfirmDialog(
            final String title, final String message,
            @NonNull final DialogClickListener listener, @NonNull final String key1,
            @NonNull final String key2, final boolean cancelable) {
        // Same as createConfirmDialogWithTheme with style 0.
        return createConfirmDialogWithTheme(
                0, title, message, listener, key1, key2, cancelable);
    }
}
