/*
 * Shows a dialog that can't be cancelled, with a title, an optional description and a list of
 * reasons to pick from, driven by ReasonsPresenter. newInstance packs the session, texts and
 * reasons into arguments. onCreate copies them into the presenter, and onCreateDialog later
 * inflates and binds the views. The presenter then pushes the title, description and list through
 * the ReasonsView methods, and a tap on a reason goes back to presenter.onReasonSelected.
 */
package renvolin;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.di3.SessionInjector;
import app.res3.IdResources;
import app.res3.LayoutResources;
import checks.Preconditions;

import ru.yandex.garvavo.core.entity.CartItem;
import ru.yandex.garvavo.core.entity.Session;
import ui.mvp.BaseGarvavoActivity;

public class ReasonsDialogFragment extends BaseGarvavoActivity implements ReasonsView {

    private static final String EXTRA_SESSION = "EXTRA_SESSION";
    private static final String EXTRA_TITLE = "EXTRA_TITLE";
    private static final String EXTRA_DESCRIPTION = "EXTRA_DESCRIPTION";
    private static final String EXTRA_REASONS = "EXTRA_REASONS";

    public ReasonsPresenter presenter;
    public TextView titleView;
    public TextView descriptionView;
    public RecyclerView reasonsList;

    private void bindViews(View v) {
        titleView = v.findViewById(IdResources.reasons_title);
        descriptionView = v.findViewById(IdResources.reasons_description);
        reasonsList = v.findViewById(IdResources.reasons_list);
    }

    /**
     * Bundle stores parcelable lists only as ArrayList, hence the copy. Session and CartItem must
     * both be Parcelable for these puts to compile.
     */
    public static ReasonsDialogFragment newInstance(Session session, String title, String description, List<CartItem> reasons) {
        Bundle args = new Bundle();
        args.putParcelable(EXTRA_SESSION, session);
        args.putString(EXTRA_TITLE, title);
        args.putString(EXTRA_DESCRIPTION, description);
        args.putParcelableArrayList(EXTRA_REASONS, new ArrayList<>(reasons));

        ReasonsDialogFragment dialog = new ReasonsDialogFragment();
        dialog.setArguments(args);
        return dialog;
    }

    private void readArguments() {
        Bundle args = getArguments();
        // All four keys must be present, as newInstance always writes them. A fragment given other
        // arguments fails these checks.
        Preconditions.checkNotNull(args);
        Preconditions.checkArgument(args.containsKey(EXTRA_SESSION));
        Preconditions.checkArgument(args.containsKey(EXTRA_TITLE));
        Preconditions.checkArgument(args.containsKey(EXTRA_DESCRIPTION));
        Preconditions.checkArgument(args.containsKey(EXTRA_REASONS));

        // presenter must already be set, because this runs from onCreate.
        presenter.setSession(args.getParcelable(EXTRA_SESSION));
        presenter.setTitle2(args.getString(EXTRA_TITLE));
        presenter.setDescription(args.getString(EXTRA_DESCRIPTION));
        presenter.setReasons(args.getParcelableArrayList(EXTRA_REASONS));
    }

    //region DialogFragment setup
    @SuppressLint("InflateParams")
    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The view fields stay null until this runs, so view calls must not reach this fragment
        // earlier.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // Inflated with a null parent because the AlertDialog holds the view, which is why
        // InflateParams is suppressed.
        View view = LayoutInflater.from(getActivity()).inflate(LayoutResources.dialog_reasons, null);
        bindViews(view);
        setupRecycler();

        builder.setView(view);
        return builder.create();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readArguments();
        // Back presses and taps outside the dialog don't dismiss it.
        setCancelable(false);
    }

    @Override
    public void setComponent(SessionInjector component) {
        // Injects into the existing presenter instance rather than creating one.
        component.injectReasonsPresenter(presenter);
    }

    public final void setupRecycler() {
        reasonsList.setLayoutManager(new LinearLayoutManager(requireContext()));
    }
    //endregion

    @Override
    public void setDescription(String description) {
        // A null or empty description hides the view with GONE, so it takes no space.
        descriptionView.setVisibility(TextUtils.isEmpty(description) ? View.GONE : View.VISIBLE);
        descriptionView.setText(description);
    }

    @Override
    public void showReasons(List<CartItem> reasons) {
        // Each call builds a fresh adapter over the given list, and its taps go straight to
        // presenter.onReasonSelected.
        reasonsList.setAdapter(new ReasonsAdapter(requireContext(), reasons, presenter::onReasonSelected));
    }

    @Override
    public void setTitle(String title) {
        titleView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        titleView.setText(title);
    }
}
