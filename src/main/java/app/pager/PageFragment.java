/*
 * Shows the title and summary text of one PageModel. newInstance puts the model into the arguments
 * bundle, and onCreate reads it back into page. onViewReady uses both page and the two text views,
 * so it must run after onCreate and after initViews has found the views.
 */
package app.pager;

import checks.Preconditions;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.res.ViewIds;
import app.res.ViewIds2;
import app.ui.base2.BaseFragment;

public final class PageFragment extends BaseFragment
{
    /**
     * Key under which the page is stored; newInstance writes it and onCreate reads it, so both must use
     * this constant.
     */
    private static final String ARG_PAGE = "ARG_PAGE";

    public PageModel page;
    public TextView titleView;
    public TextView subtitleView;

    /**
     * The framework re-creates fragments through this empty constructor, and the page then comes
     * back from the saved arguments in onCreate.
     */
    public PageFragment()
    {
    }

    public static PageFragment newInstance(@NonNull PageModel page)
    {
        PageFragment fragment = new PageFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_PAGE, page);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResId()
    {
        return ViewIds2.J;
    }

    @Override
    public void onViewReady(Bundle savedInstanceState)
    {
        this.titleView.setText(page.getTitleRes());
        subtitleView.setText(page.getSummaryRes());
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        // These checks reject a fragment whose arguments carry no page, such as one built with the
        // empty constructor alone.
        Preconditions.checkNotNull(arguments);
        Preconditions.checkArgument(arguments.containsKey(ARG_PAGE));
        page = arguments.getParcelable(ARG_PAGE);
    }

    @Override
    public void initViews(@NonNull View fragmentView)
    {
        // Both views must exist in the layout from getLayoutResId, or onViewReady will fail when
        // it sets their text.
        titleView = fragmentView.findViewById(ViewIds.Z1);
        subtitleView = fragmentView.findViewById(ViewIds.Y1);
    }
}
