/*
 * Immutable text record of header, link, caption, body and footer, each optional. It is created
 * through its Builder and compared by value.
 */
package session2;

public class Descriptor {

  private final String header;
  private final String link;
  private final String caption;
  private final String body;
  private final String footer;

  /**
   * Takes a snapshot of the builder's values, so later setter calls on the same builder do not
   * change this instance.
   */
  private Descriptor(Builder b) {
    header = Builder.readHeader(b);
    link = Builder.readLink(b);
    caption = Builder.readCaption(b);
    body = Builder.readBody(b);
    footer = Builder.readFooter(b);
  }

  public String getHeader() {
    return header;
  }

  public String getLink() {
    return link;
  }

  public String getCaption() {
    return caption;
  }

  public String getBody() {
    return body;
  }

  public String getFooter() {
    return footer;
  }

  /**
   * Equality requires an exact class match and every field to match, with null matching null, so
   * subclass instances are never equal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    Descriptor that = (Descriptor) o;

    // Fields are compared in the order header, footer, body, caption, link; this differs from
    // declaration order but is the order hashCode folds them in.
    if (header != null ? !header.equals(that.header) : that.header != null) return false;
    if (footer != null ? !footer.equals(that.footer) : that.footer != null) return false;
    if (body != null ? !body.equals(that.body) : that.body != null) return false;
    if (caption != null ? !caption.equals(that.caption) : that.caption != null) return false;
    return link != null ? link.equals(that.link) : that.link == null;
  }

  /**
   * Starts from header's hash and multiplies by 31 before adding each next hash, with 0 for null;
   * with only link set, the result is link's hash alone.
   */
  @Override
  public int hashCode() {
    int result = header != null ? header.hashCode() : 0;
    result = 31 * result + (footer != null ? footer.hashCode() : 0);
    result = 31 * result + (body != null ? body.hashCode() : 0);
    result = 31 * result + (caption != null ? caption.hashCode() : 0);
    result = 31 * result + (link != null ? link.hashCode() : 0);
    return result;
  }

  /**
   * Fields start null; each setter replaces one value and returns the builder, so calls can be
   * chained in any order.
   */
  public static final class Builder {

    private String header;
    private String link;
    private String caption;
    private String body;
    private String footer;

    private static String readHeader(Builder b) {
      return b.header;
    }

    private static String readLink(Builder b) {
      return b.link;
    }

    private static String readCaption(Builder b) {
      return b.caption;
    }

    private static String readBody(Builder b) {
      return b.body;
    }

    private static String readFooter(Builder b) {
      return b.footer;
    }

    public Builder header(String header) {
      this.header = header;
      return this;
    }

    public Builder link(String link) {
      this.link = link;
      return this;
    }

    public Builder caption(String caption) {
      this.caption = caption;
      return this;
    }

    public Builder body(String body) {
      this.body = body;
      return this;
    }

    public Builder footer(String footer) {
      this.footer = footer;
      return this;
    }

    public Descriptor build() {
      return new Descriptor(this);
    }
  }
}
