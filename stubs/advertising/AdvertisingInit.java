/*
 * Stand-in for the advertising SDK's start-up (advertising), which is not rebuilt here: no ads are
 * loaded or shown.
 */
package advertising;

public final class AdvertisingInit {

    private AdvertisingInit() {
    }

    public static void init() {
    }
}
