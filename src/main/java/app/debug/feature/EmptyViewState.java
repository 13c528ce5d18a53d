package app.debug.feature;

import moxy.viewstate.MvpViewState;

/**
 * View state for plain views that adds no commands of its own.
 */
public class EmptyViewState extends MvpViewState<moxy.MvpView> implements moxy.MvpView {
}
