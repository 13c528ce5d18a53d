/*
 * List view holder that shows one GarvavoEmptyMessage's text and turns each phone number in it
 * into an underlined link. bindItem hands the item to SetupPresenter, which calls back showMessage
 * and clickifyPhone through the SetupView contract, and a tap on a link goes back to the presenter
 * through notifyPhoneClick. bindItem and link taps dereference presenter, and injectDependencies
 * passes it to the component, so it has to be set before any of them run.
 */
package app.setup;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.di3.SessionInjector;
import app.res3.IdResources;
import app.garvavo.message.GarvavoEmptyMessage;
import ui.helpers.TextViewUtils;
import ui.list.LayoutRes;
import viewholder.BaseViewHolder;

public class SetupMessageView extends BaseViewHolder<GarvavoEmptyMessage> implements SetupView {

    public SetupPresenter presenter;

    public TextView messageView;

    public SetupMessageView(LayoutInflater layoutInflater, ViewGroup parent) {
        super(layoutInflater.inflate(LayoutRes.layoutEmpty, parent, false));
        // The lookup uses itemView, which the super call sets from the inflated layout, so it can
        // only run after super.
        findViews();
    }

    private void findViews() {
        messageView = itemView.findViewById(IdResources.messageText);
    }

    @Override
    public void injectDependencies(@NonNull SessionInjector activityComponent) {
        super.injectDependencies(activityComponent);
        activityComponent.injectSetupPresenter(presenter);
    }

    @Override
    public void bindItem(@NonNull GarvavoEmptyMessage item) {
        presenter.bindData(item);
    }


    @Override
    public void showMessage(String message) {
        messageView.setText(message);
    }

    public final void notifyPhoneClick(String phone) {
        presenter.onPhoneClick(phone);
    }

    @Override
    public void clickifyPhone(String phoneNumber) {
        // The link copies the view's current text colour and typeface, so the number keeps the
        // look of the text around it.
        TextViewUtils.linkTextUnderlined(this.messageView, phoneNumber, this.messageView.getCurrentTextColor(), this.messageView.getTypeface(), () -> notifyPhoneClick(phoneNumber));
    }
}
