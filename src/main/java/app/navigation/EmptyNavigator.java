/*
 * Adds no members of its own; ScreenCloser is served entirely by methods inherited from
 * BaseNavigator.
 */
package app.navigation;

import androidx.annotation.NonNull;

import app.ui.base2.BaseActivity;
import chat.ScreenCloser;

public final class EmptyNavigator extends BaseNavigator
    implements ScreenCloser {
    public EmptyNavigator(@NonNull BaseActivity activity) {
        super(activity);
    }
}
