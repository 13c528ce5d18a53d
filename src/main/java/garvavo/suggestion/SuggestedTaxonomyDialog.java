/*
 * Shows a dialog, which the user can't cancel, suggesting a taxonomy for a contact. newInstance
 * stores the contact and the taxonomy as fragment arguments, and onCreate moves them into the
 * presenter. onCreateDialog inflates the layout, binds the views and sets the click listeners. The
 * presenter then sends the contact back through showData, which fills the image, title, subtitle
 * and accept label, while clicks go the other way as presenter calls.
 */
package garvavo.suggestion;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;

import app.ui.base2.BaseDialogFragment;
import app.di5.UiComponent;
import app.model.ContactInfo;
import res.Layouts;
import app.res.ViewIds;

import ru.yandex.med.entity.garvavo.GarvavoTaxonomy;

/**
 * Dialog offering a suggested garvavo taxonomy. Accept and decline both go to the presenter, which
 * reports the choice and navigates.
 */
public class SuggestedTaxonomyDialog extends BaseDialogFragment implements TaxonomyView {

    /**
     * Must be non-null when onCreate runs, because onCreate passes it the arguments without a
     * check.
     */
    public TaxonomyPresenter presenter;

    /**
     * These view fields are set by bindViews inside onCreateDialog and are null before that, so
     * showData relies on the dialog having been created first.
     */
    public ImageView photoView;
    public TextView titleText;
    public TextView subtitleText;
    public TextView acceptButton;
    public Button declineButton;

    /**
     * The bundle keys must match the ones read back in onCreate. A key renamed on only one side leaves
     * the presenter with null.
     */
    public static SuggestedTaxonomyDialog newInstance(final ContactInfo data, final GarvavoTaxonomy taxonomy) {
        final Bundle bundle = new Bundle();
        bundle.putParcelable("SUGGESTED_GARVAVO_TAXONOMY_DATA", data);
        bundle.putParcelable("SUGGESTED_GARVAVO_TAXONOMY", taxonomy);
        // The framework keeps fragment arguments when it re-creates the fragment, so onCreate can
        // rebuild the presenter's input from them.
        final SuggestedTaxonomyDialog suggestedTaxonomyDialog = new SuggestedTaxonomyDialog();
        suggestedTaxonomyDialog.setArguments(bundle);
        return suggestedTaxonomyDialog;
    }

    @Override
    public void setupComponent(final UiComponent component) {
        component.injectTaxonomyPresenter(presenter);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(final Bundle bundle) {
        final View contentView = createContentView();
        final FragmentActivity activity = getActivity();
        return new AlertDialog.Builder(activity)
                .setView(contentView)
                .create();
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Back presses and touches outside don't dismiss the dialog, so the two buttons are the
        // only way the user leaves it.
        setCancelable(false);
        // getArguments() is dereferenced directly, so the dialog must be created through
        // newInstance.
        final Bundle args = getArguments();
        presenter.setData((ContactInfo) args.getParcelable("SUGGESTED_GARVAVO_TAXONOMY_DATA"));
        presenter.setTaxonomy((GarvavoTaxonomy) args.getParcelable("SUGGESTED_GARVAVO_TAXONOMY"));
    }

    @Override
    public void showData(final ContactInfo data) {
        // Glide takes the contact's getEmail value as the image source; requireContext throws if
        // the fragment isn't attached to a context.
        Glide.with(requireContext())
                .load(data.getEmail())
                .into(photoView);
        titleText.setText(data.getMiddleName());
        subtitleText.setText(data.getPhone());
        // The accept label is taken from the contact's getAddress value rather than from a fixed
        // string.
        acceptButton.setText(data.getAddress());
    }

    @SuppressLint("InflateParams")
    private View createContentView() {
        final LayoutInflater inflater = LayoutInflater.from(getActivity());
        // A null root is passed because the AlertDialog supplies the parent, which is why the
        // InflateParams lint warning is suppressed.
        final ViewGroup contentView = (ViewGroup) inflater.inflate(Layouts.suggestedTaxonomyDialog, null, false);
        bindViews(contentView);
        // Listeners are set after bindViews because they dereference both button fields.
        setClickListeners();
        return contentView;
    }

    private void bindViews(final ViewGroup contentView) {
        photoView = contentView.findViewById(ViewIds.taxonomyImage);
        titleText = contentView.findViewById(ViewIds.taxonomyTitle);
        subtitleText = contentView.findViewById(ViewIds.taxonomySubtitle);

        acceptButton = contentView.findViewById(ViewIds.acceptButton);
        declineButton = contentView.findViewById(ViewIds.declineButton);
    }

    private void onAccept(final View view) {
        presenter.accept();
    }

    private void onDecline(final View view) {
        presenter.decline();
    }

    private void setClickListeners() {
        acceptButton.setOnClickListener(this::onAccept);
        declineButton.setOnClickListener(this::onDecline);
    }

}
