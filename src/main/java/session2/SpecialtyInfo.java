/*
 * Holds a consultation specialty as an immutable value that is assembled in SpecialtyInfoBuilder
 * and fixed at build time. Each chained setter stores one value and returns the builder. build
 * hands the builder to the private constructor, which copies all six fields once. A field never
 * set stays null, including the two Boolean flags, so callers must check isPlatformOnly and
 * isPrimary for null before unboxing them.
 */
package session2;

/**
 * A specialty (taxonomy) of a consultation: id, code, caption, its image and whether only the
 * platform offers it. Built through SpecialtyInfoBuilder.
 */
public class SpecialtyInfo {

  private final String id;
  private final String code;
  private final String caption;
  private final String image;
  private final Boolean platformOnly;
  private final Boolean primary;

  private SpecialtyInfo(SpecialtyInfoBuilder b) {
    id = b.id;
    code = b.code;
    caption = b.caption;
    image = b.image;
    platformOnly = b.platformOnly;
    primary = b.primary;
  }

  public String getId() {
    return id;
  }

  public String getCode() {
    return code;
  }

  public String getCaption() {
    return caption;
  }

  public String getImage() {
    return image;
  }

  public Boolean isPlatformOnly() {
    return platformOnly;
  }

  public Boolean isPrimary() {
    return primary;
  }

  public static final class SpecialtyInfoBuilder {
    private String id;
    private String code;
    private String caption;
    private String image;
    private Boolean platformOnly;
    private Boolean primary;

    public SpecialtyInfoBuilder id(String id) {
      this.id = id;
      return this;
    }

    public SpecialtyInfoBuilder code(String code) {
      this.code = code;
      return this;
    }

    public SpecialtyInfoBuilder caption(String caption) {
      this.caption = caption;
      return this;
    }

    /**
     * The specialty's image; TaxonomyMapper passes the circle image it picks for the specialty.
     */
    public SpecialtyInfoBuilder name(String image) {
      // The setter is named name, but it writes image; no field here holds a name.
      this.image = image;
      return this;
    }

    public SpecialtyInfoBuilder platformOnly(Boolean platformOnly) {
      this.platformOnly = platformOnly;
      return this;
    }

    public SpecialtyInfoBuilder primary(Boolean primary) {
      this.primary = primary;
      return this;
    }

    /**
     * Each call makes a new instance from the builder's current values. Later setter calls do not
     * change objects already built, and one builder can produce several objects.
     */
    public SpecialtyInfo build() {
      return new SpecialtyInfo(this);
    }
  }
}
