/*
 * Groups image URLs by size variant, each a map keyed by a float. Gson fills the maps from the
 * JSON keys, and only the circle map has a getter.
 */
package network.model;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.Map;

import com.google.gson.annotations.SerializedName;

public final class ImageSizes {

	@SerializedName("circle")
	private Map<Float, String> circleImages;

	@SerializedName("small")
	private Map<Float, String> smallImages;

	@SerializedName("large_1")
	private Map<Float, String> bigImages;

	@NonNull
	public Map<Float, String> getCircleImages() {
		// Returns an empty map when the key was absent, so callers can iterate without a null
		// check.
		return circleImages == null ? Collections.emptyMap() : circleImages;
	}
}
