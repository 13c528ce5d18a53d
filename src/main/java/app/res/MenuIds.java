package app.res;

/**
 * Menus of the screens. Each field reads R.menu when the class loads.
 */
public final class MenuIds {
    public static int passport = R.menu.passport;
}
