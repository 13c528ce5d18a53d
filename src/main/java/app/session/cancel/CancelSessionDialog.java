/*
 * Shows the cancel-session popup, with an avatar and cancel, useful and not-useful buttons whose
 * clicks go to CancelSessionPresenter. The presenter drives the avatar and the cancel button back
 * through CancelSessionView. newInstance packs the session, reasons and cancel-option flag into
 * the arguments. onCreate then reads them into the presenter, and onCreateDialog later inflates
 * the layout and binds the views. So the presenter must be set before onCreate, and view methods
 * touching avatarView or cancelButton work only after onCreateDialog.
 */
package app.session.cancel;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.bumptech.glide.Glide;

import checks.Preconditions;

import java.util.ArrayList;
import java.util.List;

import app.di3.SessionInjector;
import app.res3.R;

import ru.yandex.garvavo.core.entity.CartItem;
import ru.yandex.garvavo.core.entity.Session;

import ui.mvp.BaseGarvavoActivity;

public class CancelSessionDialog extends BaseGarvavoActivity implements CancelSessionView {

  /**
   * Never assigned in this class; readArguments and every click handler dereference it.
   */
  public CancelSessionPresenter presenter;

  public ImageView avatarView;
  public Button cancelButton;
  public Button usefulButton;
  public Button notUsefulButton;

  /**
   * Must run before setListeners, which calls setOnClickListener on these fields.
   */
  private void bindViews(@NonNull View view) {
    avatarView = view.findViewById(R.id.avatarView);
    cancelButton = view.findViewById(R.id.cancelButton);
    usefulButton = view.findViewById(R.id.usefullButton);
    notUsefulButton = view.findViewById(R.id.notUsefullButton);
  }

  private void setListeners() {
    cancelButton.setOnClickListener(this::onCancelClicked);
    usefulButton.setOnClickListener(this::onUsefulClicked);
    notUsefulButton.setOnClickListener(this::onNotUsefulClicked);
  }

  private void onCancelClicked(View v) {
    presenter.onCancelRequested();
  }

  private void onUsefulClicked(View v) {
    presenter.onUsefulClicked();
  }

  private void onNotUsefulClicked(View v) {
    presenter.onNotUsefulClicked();
  }

  /**
   * Copies cartItems into an ArrayList because putParcelableArrayList accepts only an ArrayList; a
   * null list throws NullPointerException here. The keys must match those read in readArguments.
   */
  public static CancelSessionDialog newInstance(
      Session session,
      List<CartItem> cartItems,
      boolean showCancelOption
  ) {
    Bundle args = new Bundle();
    args.putParcelable("EXTRA_SESSION", session);
    args.putParcelableArrayList("EXTRA_REASONS", new ArrayList<>(cartItems));
    args.putBoolean("EXTRA_SHOW_CANCEL_OPTION", showCancelOption);
    CancelSessionDialog dialog = new CancelSessionDialog();
    dialog.setArguments(args);
    return dialog;
  }

  private void readArguments() {
    Bundle args = getArguments();
    Preconditions.checkNotNull(args);
    Preconditions.checkArgument(args.containsKey("EXTRA_SESSION"));
    Preconditions.checkArgument(args.containsKey("EXTRA_REASONS"));
    Preconditions.checkArgument(args.containsKey("EXTRA_SHOW_CANCEL_OPTION"));
    presenter.setSession((Session) args.getParcelable("EXTRA_SESSION"));
    // setReasons copies the items into the presenter's own list.
    presenter.setReasons(args.getParcelableArrayList("EXTRA_REASONS"));
    presenter.setShowCancelOption(args.getBoolean("EXTRA_SHOW_CANCEL_OPTION"));
  }

  @SuppressLint("InflateParams")
  @Override
  @NonNull
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
    LayoutInflater inflater = LayoutInflater.from(getActivity());
    // No parent exists before the dialog is built, hence the null root and the lint suppression.
    View contentView = inflater.inflate(R.layout.cancel_session_popup, null);

    bindViews(contentView);
    setListeners();

    builder.setView(contentView);
    return builder.create();
  }

  @Override
  public void showTaxonomyAvatar(String uri) {
    Glide.with(this)
        .load(uri)
        .into(avatarView);
  }

  @Override
  public void setCancelOptionEnabled(boolean enabled) {
    // With false, back presses and outside taps no longer dismiss the dialog, so onCancel and its
    // presenter call cannot fire. GONE also removes the button from the layout.
    setCancelable(enabled);
    cancelButton.setVisibility(enabled ? View.VISIBLE : View.GONE);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    readArguments();
  }

  @Override
  public void setComponent(SessionInjector target) {
    // Injects the presenter's fields, not the dialog's; the presenter object must already exist.
    target.injectCancelSessionPresenter(presenter);
  }

  @Override
  public void showDefaultTaxonomyAvatar() {
    avatarView.setImageResource(R.drawable.im_stub_avatar);
  }

  /**
   * Dismissal by back press or outside tap takes the same presenter path as the cancel button,
   * logging a "cancel" answer and calling router.cancel.
   */
  @Override
  public void onCancel(DialogInterface dialog) {
    super.onCancel(dialog);
    presenter.onCancelRequested();
  }
}
