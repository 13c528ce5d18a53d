package app.navigation;

import androidx.annotation.NonNull;

import base.BaseActivity;
import chat.ScreenCloser;

/**
 * Adds no behavior. ScreenCloser is served by the inherited close.
 */
public final class EmptyNavigator extends BaseNavigator
    implements ScreenCloser {
    public EmptyNavigator(@NonNull BaseActivity activity) {
        super(activity);
    }
}
