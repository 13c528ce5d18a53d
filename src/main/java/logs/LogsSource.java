/*
 * Marks the dismissible source that LogsPresenter closes when the screen's navigation button is
 * clicked.
 */
package logs;

import app.navigation.Dismissible;

public interface LogsSource extends Dismissible {
}
