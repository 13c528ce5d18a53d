package app.debug.feature;

import com.arellomobile.mvp.viewstate.MvpViewState;

/**
 * View state for Object views that adds no commands of its own.
 */
public class EmptyViewState extends MvpViewState<Object> implements o2.f_2 {
}
