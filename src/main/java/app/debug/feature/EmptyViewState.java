package app.debug.feature;

import moxy.viewstate.MvpViewState;

/**
 * View state for Object views that adds no commands of its own.
 */
public class EmptyViewState extends MvpViewState<Object> implements moxy.MvpView {
}
