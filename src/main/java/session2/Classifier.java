/*
 * Immutable value of five optional strings, built through a Builder and compared by all five
 * fields.
 */
package session2;

public class Classifier {

  private final String code;
  private final String name;
  private final String kind;
  private final String value;
  private final String extra;

  /**
   * Copies the builder's current values, so the builder can be changed and built again without
   * affecting earlier instances.
   */
  private Classifier(Builder b) {
    code = Builder.readCode(b);
    name = Builder.readName(b);
    kind = Builder.readKind(b);
    value = Builder.readValue(b);
    extra = Builder.readExtra(b);
  }

  public String getValue() {
    return value;
  }

  public String getCode() {
    return code;
  }

  public String getName() {
    return name;
  }

  public String getKind() {
    return kind;
  }

  public String getExtra() {
    return extra;
  }

  /**
   * Two instances are equal only when every field matches, with two nulls counting as a match;
   * getClass is compared, so a subclass instance is never equal to this class.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    Classifier that = (Classifier) o;

    if (code != null ? !code.equals(that.code) : that.code != null) return false;
    if (name != null ? !name.equals(that.name) : that.name != null) return false;
    if (kind != null ? !kind.equals(that.kind) : that.kind != null) return false;
    if (value != null ? !value.equals(that.value) : that.value != null) return false;
    return extra != null ? extra.equals(that.extra) : that.extra == null;
  }

  /**
   * Combines the field hashes in the same order equals checks them, using 0 for null, so equal
   * instances hash alike; for example, all fields null gives 0.
   */
  @Override
  public int hashCode() {
    int result = code != null ? code.hashCode() : 0;
    result = 31 * result + (name != null ? name.hashCode() : 0);
    result = 31 * result + (kind != null ? kind.hashCode() : 0);
    result = 31 * result + (value != null ? value.hashCode() : 0);
    result = 31 * result + (extra != null ? extra.hashCode() : 0);
    return result;
  }

  /**
   * Mutable builder with every field null by default; setters return the builder for chaining, and
   * build may be called repeatedly.
   */
  public static final class Builder {

    private String code;
    private String name;
    private String kind;
    private String value;
    private String extra;

    public Builder() {

    }

    /**
     * These static readers let the enclosing class's private constructor take each value from the
     * builder.
     */
    private static String readValue(Builder b) {
      return b.value;
    }

    private static String readCode(Builder b) {
      return b.code;
    }

    private static String readName(Builder b) {
      return b.name;
    }

    private static String readKind(Builder b) {
      return b.kind;
    }

    private static String readExtra(Builder b) {
      return b.extra;
    }

    public Builder value(String value) {
      this.value = value;
      return this;
    }

    public Builder code(String code) {
      this.code = code;
      return this;
    }

    public Builder name(String name) {
      this.name = name;
      return this;
    }

    public Builder kind(String kind) {
      this.kind = kind;
      return this;
    }

    public Builder extra(String extra) {
      this.extra = extra;
      return this;
    }

    public Classifier build() {
      return new Classifier(this);
    }
  }
}
