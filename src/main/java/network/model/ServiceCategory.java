package network.model;

import java.util.Map;

import v9.c_2;

/**
 * Only caption, code, garvavoImages and platformOnly have getters; the remaining fields are not
 * exposed.
 */
public class ServiceCategory {

	@c_2("is_active")
	private Boolean active;

	@c_2("caption")
	private String caption;

	@c_2("code")
	private String code;

	@c_2("description")
	private String description;

	@c_2("group")
	private String group;

	@c_2("icons")
	private Map<Float, String> icons;

	@c_2("order")
	private Integer order;

	@c_2("parent_id")
	private String parentId;

	@c_2("is_platform_only")
	private Boolean platformOnly;

	@c_2("is_popular")
	private Boolean popular;

	@c_2("garvavo_description")
	private String garvavoDescription;

	@c_2("garvavo_images")
	private ImageSizes garvavoImages;

	@c_2("is_visible")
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
	 * Boxed and may be null; test it with Boolean.TRUE.equals instead of unboxing.
	 */
	public Boolean getPlatformOnly() {
		return platformOnly;
	}
}
