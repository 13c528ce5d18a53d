/*
 * View contract for the logs screen: the BaseView calls plus showLogs, which receives the whole
 * list to display.
 */
package logs;

import app.ui.base2.BaseView;

import java.util.List;

public interface LogsView extends BaseView {

    void showLogs(List<LogItem> logs);
}
