/*
 * Builds the holder for one debug feature by inflating from the parent's context and choosing a
 * concrete view class per DebugFeature. Every holder shares the same parent Mvp delegate, and four
 * of the six mapped features are also passed to the listener through a matching inject method
 * before being returned.
 */
package app.debug.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.di5.UiComponent;

import app.prescription2.PrescriptionView;

import app.presenter2.ServicesView;

import app.presenter3.ProfileView;

import app.settings.notifications.NotificationSettingsView;

import moxy.MvpDelegate;

import settings.SettingsView;

import ru.yandex.med.ui.debug.DebugFeature;

import wallet.WalletFragment;

public class DebugViewHolderFactory
{
    /**
     * Parent delegate given to every holder this factory creates; each holder registers its own
     * delegate under it.
     */
    public final MvpDelegate mvpDelegate;
    public final UiComponent listener;

    public DebugViewHolderFactory(MvpDelegate mvpDelegate, UiComponent listener)
    {
        this.mvpDelegate = mvpDelegate;
        this.listener = listener;
    }

    public DebugFeatureViewHolder createViewHolder(ViewGroup parent, DebugFeature feature)
    {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Holder classes go by the case, not their names: FIREBASE_TOKEN_MANAGEMENT gets a
        // PrescriptionView and SEND_APP_LOGS a ServicesView, and neither of these is passed to the
        // listener.
        switch (feature) {
            case DISABLE_MODE:
                return createDebugModeViewHolder(mvpDelegate, parent, inflater);
            case IGNORE_SSL:
                return createIgnoreSslViewHolder(mvpDelegate, parent, inflater);
            case DISPLAY_HTTP_LOGS:
                return createHttpLogsViewHolder(mvpDelegate, parent, inflater);
            case FIREBASE_TOKEN_MANAGEMENT:
                return new PrescriptionView(mvpDelegate, inflater, parent);
            case SEND_APP_LOGS:
                return new ServicesView(mvpDelegate, inflater, parent);
            case DISABLE_WALLET:
                return createWalletViewHolder(mvpDelegate, parent, inflater);
            default:
                // Any DebugFeature value without a case here makes createViewHolder throw a
                // RuntimeException with no message.
                throw new RuntimeException(null, null);
        }
    }

    @NonNull
    public final DebugFeatureViewHolder createHttpLogsViewHolder(MvpDelegate mvpDelegate, ViewGroup parent, LayoutInflater inflater)
    {
        ProfileView view = new ProfileView(mvpDelegate, inflater, parent);
        // Injection happens before the holder is returned, so it is finished before the adapter
        // binds it.
        listener.injectProfileView(view);
        return view;
    }

    @NonNull
    public final NotificationSettingsView createDebugModeViewHolder(MvpDelegate mvpDelegate, ViewGroup parent, LayoutInflater inflater)
    {
        NotificationSettingsView view = new NotificationSettingsView(mvpDelegate, inflater, parent);
        listener.injectNotificationSettingsView(view);
        return view;
    }

    @NonNull
    public final SettingsView createIgnoreSslViewHolder(MvpDelegate mvpDelegate, ViewGroup parent, LayoutInflater inflater)
    {
        SettingsView view = new SettingsView(mvpDelegate, inflater, parent);
        listener.injectSettingsView(view);
        return view;
    }

    @NonNull
    public final DebugFeatureViewHolder createWalletViewHolder(MvpDelegate mvpDelegate, ViewGroup parent, LayoutInflater inflater)
    {
        WalletFragment view = new WalletFragment(mvpDelegate, inflater, parent);
        listener.injectWalletFragment(view);
        return view;
    }
}
