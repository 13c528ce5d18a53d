package com.arellomobile.mvp.viewstate;

import java.util.Set;

import moxy.MvpView;
import moxy.viewstate.ViewCommands;

/**
 * Moxy 1 form of a view state: its commands and attached views under the Moxy 1 field names,
 * the same objects that Moxy 2's view state records and delivers through.
 */
public abstract class MvpViewState<View extends MvpView> extends moxy.viewstate.MvpViewState<View> {

    protected ViewCommands<View> mViewCommands = viewCommands;
    protected Set<View> mViews = views;
}
