package app.res;

/**
 * Layouts of the list items. Each field reads R.layout when the class loads.
 */
public final class Layouts {
    public static int article_item = R.layout.article_item;
}
