/*
 * Moxy view state for the plain MvpView; it has no commands to record or replay.
 */
package garvavo.ui.screens;

import moxy.viewstate.MvpViewState;

import moxy.MvpView;

public class ButtonDialogViewState extends MvpViewState<MvpView> implements MvpView {

}
