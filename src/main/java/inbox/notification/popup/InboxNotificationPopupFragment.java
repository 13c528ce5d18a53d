/*
 * Shows an inbox notification popup with a title, a subtitle and an action button over a rounded
 * background. newInstance stores the view data as a Parcelable argument. onCreate hands that data
 * to the presenter, which pushes it back through showViewData. The button click goes to the
 * presenter's onActionClick. The presenter is handed to the UI component in setupComponent, and
 * initViews fills the view fields that onViewReady and showViewData use.
 */
package inbox.notification.popup;

import androidx.core.content.ContextCompat;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import app.di5.UiComponent;
import app.res.ColorIds;
import app.res.DimenRes;
import app.res.ViewIds;
import app.res.ViewIds2;
import app.ui.base2.BaseFragment;

import ru.yandex.med.entity.inbox.notification.InboxNotificationViewData;

import ui.placeholder.RoundedBarDrawable;

public class InboxNotificationPopupFragment
    extends BaseFragment
    implements InboxNotificationPopupView
{

    /**
     * Key for the Parcelable view data in the fragment arguments.
     */
    private static final String ARGUMENT_NOTIFICATION_VIEW_DATA = "ARGUMENT_NOTIFICATION_VIEW_DATA";

    public InboxNotificationPopupPresenter presenter;
    public ViewGroup layerContainer;
    public TextView titleView;
    public TextView subtitleView;
    public Button actionButton;

    public static Fragment newInstance(
        InboxNotificationViewData viewData
    ) {
        Fragment fragment = new InboxNotificationPopupFragment();
        Bundle arguments = new Bundle();
        // The data is stored in the arguments rather than a field, so the framework restores it
        // when it recreates the fragment.
        arguments.putParcelable(ARGUMENT_NOTIFICATION_VIEW_DATA, viewData);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public int getLayoutResId()
    {
        return ViewIds2.G;
    }

    @Override
    public void onViewReady(Bundle arguments)
    {
        Context context = requireContext();
        Resources resources = context.getResources();

        // The container is drawn in a software layer, and its background is a RoundedBarDrawable
        // built from one color and two pixel dimensions.
        layerContainer.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        layerContainer.setBackground(
            new RoundedBarDrawable(
                ContextCompat.getColor(context, ColorIds.e),
                resources.getDimensionPixelSize(DimenRes.h),
                resources.getDimensionPixelSize(DimenRes.i)
            )
        );

        actionButton.setOnClickListener(this::onActionClicked);
    }

    @Override
    public void setupComponent(UiComponent parent)
    {
        super.setupComponent(parent);
        parent.injectInboxNotificationPopupPresenter(presenter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Relies on presenter already being set when onCreate runs, and on arguments made by
        // newInstance, because requireArguments throws when the fragment has none.
        passNotificationToPresenter();
    }

    @Override
    public void showViewData(InboxNotificationViewData viewData)
    {
        titleView.setText(viewData.getTitle());
        subtitleView.setText(viewData.getSubtitle());
        actionButton.setText(viewData.getActionText());
    }

    private void passNotificationToPresenter()
    {
        presenter.setViewData(requireArguments().<InboxNotificationViewData>getParcelable(ARGUMENT_NOTIFICATION_VIEW_DATA));
    }

    private void onActionClicked(View view)
    {
        presenter.onActionClick();
    }

    @Override
    public void initViews(@NonNull View view)
    {
        layerContainer = view.findViewById(ViewIds.h0);
        titleView = view.findViewById(ViewIds.I4);
        subtitleView = view.findViewById(ViewIds.s0);
        actionButton = view.findViewById(ViewIds.Q1);
    }

}
