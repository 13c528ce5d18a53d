/*
 * Describes one service category as Gson reads it from JSON. This covers flags, ordering, parent
 * link, icon maps and a nested ImageSizes object. All flags and the order are boxed types, so each
 * stays null when its key is missing.
 */
package network.model;

import java.util.Map;

import com.google.gson.annotations.SerializedName;

/**
 * Only caption, code, garvavoImages and platformOnly have getters; the remaining fields are not
 * exposed.
 */
public class ServiceCategory {

	@SerializedName("is_active")
	private Boolean active;

	@SerializedName("caption")
	private String caption;

	@SerializedName("code")
	private String code;

	@SerializedName("description")
	private String description;

	@SerializedName("group")
	private String group;

	@SerializedName("icons")
	private Map<Float, String> icons;

	@SerializedName("order")
	private Integer order;

	@SerializedName("parent_id")
	private String parentId;

	@SerializedName("is_platform_only")
	private Boolean platformOnly;

	@SerializedName("is_popular")
	private Boolean popular;

	@SerializedName("garvavo_description")
	private String garvavoDescription;

	/**
	 * Read from a nested JSON object into ImageSizes; the whole object is null when the key is
	 * absent, even though ImageSizes guards its own maps.
	 */
	@SerializedName("garvavo_images")
	private ImageSizes garvavoImages;

	@SerializedName("is_visible")
	private Boolean visible;

	public String getCaption() {
		return caption;
	}

	public String getCode() {
		return code;
	}

	public ImageSizes getGarvavoImages() {
		return garvavoImages;
	}

	/**
	 * May return null; using it directly in an if condition unboxes it and throws a
	 * NullPointerException.
	 */
	public Boolean getPlatformOnly() {
		return platformOnly;
	}
}
