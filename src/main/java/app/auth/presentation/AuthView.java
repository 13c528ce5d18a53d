/*
 * Moxy view contract for the sign-in screen; it adds nothing to ProgressView.
 */
package app.auth.presentation;

import ru.yandex.med.kit.ui.base.ProgressView;

public interface AuthView extends ProgressView {
}
