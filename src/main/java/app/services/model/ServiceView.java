package app.services.model;

import app.json.JsonField;

import java.util.Collections;
import java.util.List;

import ru.yandex.garvavo.implementation.network.entity.services.GarvavoServicesResponseBullet;

/**
 * Presentation data for a service. Images are read from JSON but have no getter.
 */
public class ServiceView {
    @JsonField("bullets")
    private List<GarvavoServicesResponseBullet> bullets;
    @JsonField("images")
    private ButtonImages images;
    @JsonField("styles")
    private ButtonStyles styles;
    @JsonField("texts")
    private TextsByPlatform texts;

    /**
     * Never null: missing bullets read as an empty immutable list.
     */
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
