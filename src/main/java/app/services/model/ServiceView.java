/*
 * Appearance of a service: bullets, images, styles and texts split by platform. getBullets swaps a
 * missing list for an immutable empty one; images have no getter, and styles and texts return null
 * when absent.
 */
package app.services.model;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

import ru.yandex.garvavo.implementation.network.entity.services.GarvavoServicesResponseBullet;

public class ServiceView {
    @SerializedName("bullets")
    private List<GarvavoServicesResponseBullet> bullets;
    @SerializedName("images")
    private ButtonImages images;
    @SerializedName("styles")
    private ButtonStyles styles;
    @SerializedName("texts")
    private TextsByPlatform texts;

    public List<GarvavoServicesResponseBullet> getBullets() {
        return bullets == null ? Collections.emptyList() : bullets;
    }

    public ButtonStyles getStyles() {
        return styles;
    }

    public TextsByPlatform getTexts() {
        return texts;
    }
}
