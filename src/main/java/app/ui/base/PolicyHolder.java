package app.ui.base;

/**
 * What app.di5.AppComponent.getPolicyProvider hands out; nothing in the tree calls a member of it.
 */
public interface PolicyHolder {
}
