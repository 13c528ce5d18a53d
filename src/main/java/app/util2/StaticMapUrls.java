/*
 * Builds a Yandex Static Maps image URL centered on a point, with a marker on that same point.
 */
package app.util2;

public class StaticMapUrls {
    public static String buildStaticMapUrl(double latitude, double longitude) {
        String longitudeString = String.valueOf(longitude);  // Долгота
        String latitudeString = String.valueOf(latitude);    // Широта

        // The service takes longitude before latitude, so each pair is filled in that order.
        // String.valueOf of a double always uses a dot as the decimal separator, whatever the
        // device locale.
        return String.format(
                "https://static-maps.yandex.ru/1.x/?l=map&ll=%1$s,%2$s&size=350,200&lang=ru&z=15&pt=%3$s,%4$s,pm2rdl&key=YOUR_STATIC_MAPS_API_KEY&lg=0&cr=0",
                longitudeString,
                latitudeString,
                longitudeString,
                latitudeString
        );
    }
}
