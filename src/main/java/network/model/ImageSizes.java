package network.model;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.Map;

import v9.c_2;

public final class ImageSizes {

	@c_2("circle")
	private Map<Float, String> circleImages;

	@c_2("small")
	private Map<Float, String> smallImages;

	@c_2("large_1")
	private Map<Float, String> bigImages;

	/**
	 * Returns an empty immutable map rather than null when unset, so callers must not modify the
	 * result.
	 */
	@NonNull
	public Map<Float, String> getCircleImages() {
		return circleImages == null ? Collections.emptyMap() : circleImages;
	}
}
