/*
 * Binds a permissions message to a list item view and serves as the presenter's view. bind hands
 * the message to the presenter, which then calls back the description, button and list methods.
 * The action button forwards clicks to the presenter's cancelLoad, and release destroys the
 * presenter. Child views are looked up once in the constructor.
 */
package app.permissionscreen;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.di3.SessionInjector;
import app.res3.IdResources;
import app.res3.LayoutResources;
import res.StringResources;
import app.garvavo.message.GarvavoPermissionsMessage;
import imagespan.WeakDrawableSpan;
import holders.ItemViewHolder;

import java.util.List;

public class PermissionsViewHolder extends ItemViewHolder<GarvavoPermissionsMessage> implements PermissionsView {

    public PermissionsPresenter presenter;

    public TextView descriptionView;
    public LinearLayout itemsContainer;
    public Button actionButton;

    public final Context context;
    public final LayoutInflater inflater;

    /**
     * The layout is inflated without being attached to the parent. bindViews must run before
     * setupListeners, because the listener goes on actionButton, which bindViews assigns.
     */
    public PermissionsViewHolder(LayoutInflater inflater, ViewGroup parent) {
        super(inflater.inflate(LayoutResources.widget_permissions, parent, false));
        this.inflater = inflater;
        this.context = parent.getContext();
        bindViews();
        setupListeners();
    }

    @Override
    public void inject(@NonNull SessionInjector injector) {
        super.inject(injector);
        injector.injectPermissionsPresenter(presenter);
    }

    @Override
    public void bind(@NonNull GarvavoPermissionsMessage args) {
        // Every bind triggers a full load for the new message, since attach replaces chatArgs and
        // reloads.
        presenter.attach(args);
    }

    @Override
    public void release() {
        // The base release runs before the presenter is destroyed.
        super.release();
        presenter.onDestroy();
    }

    private void bindViews() {
        descriptionView = (TextView) rootView.findViewById(IdResources.description);
        itemsContainer = (LinearLayout) rootView.findViewById(IdResources.permission_items_container);
        actionButton = (Button) rootView.findViewById(IdResources.action_button);
    }

    private void setupListeners() {
        actionButton.setOnClickListener(this::onActionClick);
    }

    private void onActionClick(View v) {
        presenter.cancelLoad();
    }

    @Override
    public void setDescriptionText(String text) {
        descriptionView.setText(text);
    }

    @Override
    public void showGrantedPermissions(List<PermissionItem> items) {
        // The container is emptied first so repeated calls don't pile up rows. Each item gets one
        // inflated row showing its name, and an empty list leaves the container empty. The row
        // layout's root must be a TextView for the cast to work.
        itemsContainer.removeAllViews();
        for (PermissionItem item : items) {
            TextView itemView = (TextView) inflater.inflate(LayoutResources.widget_permission_item, itemsContainer, false);
            itemView.setText(item.getName());
            itemsContainer.addView(itemView);
        }
    }

    @Override
    public void setButtonVisibility(boolean visible) {
        actionButton.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setButtonText(List<PermissionItem> items) {
        // Two items get text with icons, one item gets its own label, and zero or three or more
        // items get a fixed string resource.
        if (items.size() == 2) {
            SpannableString buttonText = buildButtonText(items);
            actionButton.setText(buttonText);
            // Clearing the transformation method stops the button style from transforming the
            // text, so the spanned text appears as built.
            actionButton.setTransformationMethod(null);
        } else if (items.size() == 1) {
            actionButton.setText(items.get(0).getLabel());
        } else {
            actionButton.setText(StringResources.recommendations_doctor);
        }
    }

    // places the two permission icons at fixed offsets of the template text
    @NonNull
    public final SpannableString buildButtonText(List<PermissionItem> items) {
        // The template must be at least 24 characters long, or setSpan throws for the second
        // range.
        String text = context.getString(StringResources.give_additional_permissions);

        SpannableString buttonText = new SpannableString(text);
        // The first item's icon covers character 19 and the second item's covers character 23, one
        // character each. With INCLUSIVE_EXCLUSIVE, text inserted at a span's start joins that
        // span.
        buttonText.setSpan(createPermissionSpan(items.get(0)), 19, 20, SpannableString.SPAN_INCLUSIVE_EXCLUSIVE);
        buttonText.setSpan(createPermissionSpan(items.get(1)), 23, 24, SpannableString.SPAN_INCLUSIVE_EXCLUSIVE);
        return buttonText;
    }

    @NonNull
    public final ImageSpan createPermissionSpan(PermissionItem item) {
        // The item's count is the int passed to the drawable span.
        return new WeakDrawableSpan(context, item.getCount());
    }
}
