/*
 * Screen for a session whose doctor is not yet a favourite. It receives the Session through its
 * arguments and hands it to SessionPresenter in onCreate. It turns the call, close and back
 * actions into presenter calls. The presenter answers through SessionView, which this class
 * implements by showing an error dialog, dismissing itself or loading the doctor's avatar with
 * Glide.
 */
package session;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;

import app.di3.SessionInjector;
import app.res3.IdResources;
import app.res3.LayoutResources;

import ru.yandex.med.kit.ui.base.StringResourceIds;
import ru.yandex.garvavo.core.entity.Session;

import ui.mvp.BaseGarvavoActivity;

public class SessionFragment extends BaseGarvavoActivity implements SessionView {
    /**
     * Must be non-null before onCreate, which gives it the session, and before setComponent, which
     * injects its members.
     */
    public SessionPresenter presenter;
    /**
     * Assigned in onCreateView; showDoctorAvatar loads into it, so it is null until the view
     * exists.
     */
    public ImageView photoView;

    /**
     * The session travels in the arguments bundle under SESSION_EXTRA_KEY and is read back in onCreate.
     */
    public static SessionFragment newInstance(Session session) {
        Bundle args = new Bundle();
        // The key must match the lookup in onCreate, or the presenter receives a null session.
        args.putParcelable("SESSION_EXTRA_KEY", session);
        SessionFragment fragment = new SessionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void showUnknownError() {
        // The title is null, and the button labelled with the retry string runs onBackButtonClick,
        // so the presenter sends the user on to the session.
        getDialogDelegate().showDialog(null, getString(StringResourceIds.errorMessageId),
                () -> onBackButtonClick(), getString(StringResourceIds.retryButtonId));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setSession must happen before the presenter's first view attach, because initDoctor
        // reads the session there.
        Session session = getArguments().getParcelable("SESSION_EXTRA_KEY");
        presenter.setSession(session);
        setCancelable(false);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Uses getLayoutInflater() and a null root rather than the inflater and container passed
        // in.
        View v = getLayoutInflater().inflate(LayoutResources.sessionFragment, null);

        View callButton = v.findViewById(IdResources.callButton);
        callButton.setOnClickListener(this::onCallButtonClick);

        v.findViewById(IdResources.closeButton).setOnClickListener(this::onCloseButtonClick);

        photoView = (ImageView) v.findViewById(IdResources.photo);

        return v;
    }

    @Override
    public void setComponent(SessionInjector component) {
        super.setComponent(component);
        component.injectSessionPresenter(presenter);
    }

    @Override
    public void close() {
        dismissAllowingStateLoss();
    }

    @Override
    public boolean isCancelled() {
        return true;
    }

    public final void onCallButtonClick(View v) {
        presenter.startCall();
    }

    public final void onCloseButtonClick(View v) {
        presenter.onCloseClicked();
    }

    public final void onBackButtonClick() {
        presenter.onBackClicked();
    }

    @Override
    public void showDoctorAvatar(String avatarUrl) {
        // A null or empty URL leaves photoView untouched.
        if (!TextUtils.isEmpty(avatarUrl)) {
            Glide.with(this)
                    .load(avatarUrl)
                    .into(photoView);
        }
    }
}
