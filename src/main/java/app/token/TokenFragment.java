/*
 * Token screen fragment that shows the token text. Clicking the text confirms the token through
 * the presenter, and the close button asks the presenter to fetch a token.
 */
package app.token;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.di5.UiComponent;
import app.res.ViewIds;
import app.res.ViewIds2;
import app.ui.base2.BaseFragment;

public final class TokenFragment extends BaseFragment implements TokenView {
    public TokenPresenter presenter;
    public Button closeButton;
    public TextView messageView;

    @Override
    public int getLayoutResId() {
        return ViewIds2.fragment_token;
    }

    @Override
    public void onViewReady(Bundle savedInstanceState) {
        super.onViewReady(savedInstanceState);
        // Needs the views found in initViews; if they were still null here, setting the listeners
        // would throw.
        this.messageView.setOnClickListener(view -> onSendClick(view));
        this.closeButton.setOnClickListener(view -> onCancelClick(view));
    }

    @Override
    public void setupComponent(UiComponent uiComponent) {
        super.setupComponent(uiComponent);
        uiComponent.injectTokenPresenter(this.presenter);
    }

    private void onSendClick(View view) {
        this.presenter.confirmToken();
    }

    private void onCancelClick(View view) {
        this.presenter.requestToken();
    }

    @Override
    public void showToken(String token) {
        // Reached through TokenViewState, whose recorded token commands can call this again on a
        // view that attaches later.
        this.messageView.setText(token);
    }

    @Override
    public void initViews(@NonNull View view) {
        super.initViews(view);
        this.messageView = (TextView) view.findViewById(ViewIds.message_text);
        this.closeButton = (Button) view.findViewById(ViewIds.close_button);
    }
}
