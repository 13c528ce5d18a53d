/*
 * Screen that lists log lines. The presenter pushes lists through showLogs into the adapter, the
 * toolbar menu scrolls to the first or last row, and the navigation button asks the presenter to
 * close the logs source. The adapter is created in onCreate, before any views exist. onViewReady
 * relies on initViews having already found the toolbar and the list.
 */
package logs;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.base2.BaseFragment;
import app.di5.UiComponent;
import app.res.ColorIds2;
import app.res.ViewIds;
import app.res.ViewIds2;

import java.util.List;

public class LogsFragment extends BaseFragment implements LogsView {

    public LogsAdapter adapter;
    public LogsPresenter presenter;
    public Toolbar toolbar;
    public RecyclerView recyclerView;

    private void onNavigationClick(View v) {
        presenter.closeSource();
    }

    public static LogsFragment newInstance() {
        // The fragment takes no arguments, so the bundle it gets is empty.
        Bundle bundle = new Bundle();

        LogsFragment fragment = new LogsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private void setupToolbar() {
        toolbar.inflateMenu(ColorIds2.colorAccent);
        toolbar.setNavigationOnClickListener(this::onNavigationClick);
        toolbar.setOnMenuItemClickListener(createMenuListener());
    }

    @Override
    public int getLayoutResId() {
        return ViewIds2.fragmentLogs;
    }

    @Override
    public void onViewReady(Bundle savedInstanceState) {
        super.onViewReady(savedInstanceState);
        setupToolbar();
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter dates from onCreate, so any logs pushed into it earlier are already present
        // when it is attached.
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void setupComponent(UiComponent component) {
        component.injectLogsFragment(this);
        // The presenter's own dependencies are injected from the same component.
        component.injectLogsPresenter(presenter);
    }

    @NonNull
    public final Toolbar.OnMenuItemClickListener createMenuListener() {
        return this::onMenuItemClick;
    }

    public final boolean onMenuItemClick(MenuItem item) {
        int id = item.getItemId();
        if (id == ViewIds.logsScrollTop) {
            recyclerView.scrollToPosition(0);
            return true;
        } else if (id == ViewIds.logsScrollBottom) {
            recyclerView.scrollToPosition(adapter.getItemCount() - 1);
            return true;
        }
        // Returning true marks the click as handled; any other menu id falls through to false.
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The adapter is created here rather than in onViewReady, so it and the logs it holds
        // outlive a recreated view.
        adapter = new LogsAdapter(getActivity());
    }

    @Override
    public void showLogs(List<LogItem> logs) {
        adapter.setItems(logs);
    }

    @Override
    public void initViews(@NonNull View view) {
        toolbar = view.findViewById(ViewIds.logsToolbar);
        recyclerView = view.findViewById(ViewIds.logsRecycler);
    }
}
