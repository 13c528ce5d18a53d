/*
 * Maps refund icon keys, parsed by Gson as Float, to image strings; no getter exposes it.
 */
package app.services.model;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class CommonImages {
    @SerializedName("refund_icon")
    private Map<Float, String> refundIcons;
}
