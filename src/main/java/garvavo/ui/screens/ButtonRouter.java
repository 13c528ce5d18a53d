/*
 * Router for the subscribe prompt. It declares nothing of its own; ButtonPresenter calls close on
 * it, which it takes from Dismissible.
 */
package garvavo.ui.screens;

import app.navigation.Dismissible;

public interface ButtonRouter extends Dismissible {
}
