/*
 * Moxy view state that declares no commands; the view state provider creates it.
 */
package app.garvavo.result;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;

public class GarvavoResultViewState extends MvpViewState<MvpView> implements MvpView {
}
