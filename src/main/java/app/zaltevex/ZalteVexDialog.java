/*
 * A dialog that shows a doctor's photo, title and subtitle and offers a primary action and a close
 * action. newInstance stores the data as a parcelable argument. onCreate reads the data back and
 * hands it to the presenter, and the presenter later calls showDoctorData to fill the views. The
 * button clicks go to the presenter, which forwards them to its router. The presenter must be
 * non-null before onCreate runs. Views must be bound by createDialogView before showDoctorData or
 * the listeners touch them.
 */
package app.zaltevex;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.bumptech.glide.Glide;

import ui.mvp.BaseGarvavoActivity;
import app.di3.SessionInjector;
import app.res3.IdResources;
import app.res3.LayoutResources;

public class ZalteVexDialog extends BaseGarvavoActivity implements ZalteVexView {

    public ImageView photoView;
    public TextView titleView;
    public TextView subtitleView;
    public Button primaryButton;
    public Button closeButton;

    public ZalteVexPresenter presenter;

    private void bindViews(View rootView) {
        photoView = rootView.findViewById(IdResources.imageDoctor);
        titleView = rootView.findViewById(IdResources.textTitle);
        subtitleView = rootView.findViewById(IdResources.textSubtitle);
        primaryButton = rootView.findViewById(IdResources.buttonPrimary);
        closeButton = rootView.findViewById(IdResources.buttonClose);
    }

    public static ZalteVexDialog newInstance(ZalteVexData doctorData) {
        ZalteVexDialog createdFragment = new ZalteVexDialog();
        Bundle bundle = new Bundle();
        // The key must match the one read in getDoctorArgs. Otherwise the presenter receives null
        // data.
        bundle.putParcelable("EXTRA_DOCTOR_OFFLINE_UI", doctorData);
        createdFragment.setArguments(bundle);
        return createdFragment;
    }

    private void setupClickListeners() {
        primaryButton.setOnClickListener(this::onPrimaryClick);
        closeButton.setOnClickListener(this::onCloseClick);
    }

    private void loadImage(String imageUrl) {
        if (!TextUtils.isEmpty(imageUrl)) {
            // A null or empty URL skips loading entirely and leaves photoView as inflated. Glide
            // is tied to this component's lifecycle.
            Glide.with(this).load(imageUrl).into(photoView);
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The content view is built here, not in a separate view callback, so binding and
        // listeners happen when the dialog is created.
        final AlertDialog.Builder builder = new AlertDialog.Builder(requireContext())
                .setView(createDialogView());
        return builder.create();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This dereferences presenter, so the field must already be assigned by this point.
        presenter.setDoctorData(getDoctorArgs());
        setCancelable(false);
    }

    @Override
    public void setComponent(SessionInjector component) {
        super.setComponent(component);
        // The presenter's router is injected from the same component that the base class receives.
        // Without this call, both button handlers would hit a null router.
        component.injectZalteVexPresenter(presenter);
    }

    @SuppressLint("InflateParams")
    public final View createDialogView() {
        final LayoutInflater layoutInflater = LayoutInflater.from(requireContext());
        // The root view is inflated without a parent because AlertDialog attaches it via setView.
        // The lint suppression on this method covers that null parent.
        final View rootView = layoutInflater.inflate(LayoutResources.dialogZalteVex, null);
        bindViews(rootView);
        // Listeners are attached after bindViews, because they dereference the button fields it
        // assigns.
        setupClickListeners();
        return rootView;
    }

    public final ZalteVexData getDoctorArgs() {
        // getArguments is only non-null when the instance came from newInstance or had arguments
        // set. Otherwise this throws.
        return getArguments().getParcelable("EXTRA_DOCTOR_OFFLINE_UI");
    }

    public final void onPrimaryClick(View view) {
        presenter.onPrimaryAction();
    }

    public final void onCloseClick(View view) {
        presenter.onCloseAction();
    }

    @Override
    public void showDoctorData(ZalteVexData doctorData) {
        loadImage(doctorData.getImageUrl());
        titleView.setText(doctorData.getTitle());
        subtitleView.setText(doctorData.getSubtitle());
    }
}
