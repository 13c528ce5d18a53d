/*
 * Holds one menu-prefixed literal ID and two aliases of R.plurals.reviews.
 */
package app.res3;

public final class MenuResources {

    public static int menu_7f100002 = 2131755010;

    public static int a = R.plurals.reviews;

    public static int reviews = R.plurals.reviews;
}
