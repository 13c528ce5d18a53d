package garvavo.ui.screens;

import com.arellomobile.mvp.viewstate.MvpViewState;

import o2.f_2;

/**
 * Empty because there are no view commands to record.
 */
public class ButtonDialogViewState extends MvpViewState<Object> implements f_2 {

}
