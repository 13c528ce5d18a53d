/*
 * Immutable product record built through a Builder: strings, numbers and a flag alongside nested
 * values such as a Descriptor, a Session2, prices and an attribute map. The constructor copies
 * each builder field once, without checks, so any field left unset is null, zero or false. The
 * list and map are kept as the same objects the caller passed, not copied.
 */
package session2;

import java.util.List;
import java.util.Map;

import app.model.media.PlatformDoctorService;
import ru.yandex.med.network.implementation.entity.doctor.AnnotatedPrice;
import app.schedule.json.Schedule;

public class Product {

  private final String slug;
  private final Map<String, String> attributes;

  private final int count;
  private final String name;
  private final Schedule location;
  private final PlatformDoctorService owner;
  private final String description;
  private final float rating;
  private final SpecialtyInfo media;
  private final boolean featured;
  /**
   * Held by reference: changes the caller makes to this list after building are visible through
   * getPrices.
   */
  private final List<AnnotatedPrice> prices;
  private final PriceInfo status;
  private final long duration;
  private final ChatUser2 schedule;

  private final DoctorDetails extras;
  private final Descriptor descriptor;
  private final Session2 session;

  /**
   * Reads every builder field through the static readers; field order here has no effect because
   * each read is independent.
   */
  private Product(Builder b) {
    name = Builder.readName(b);
    count = Builder.readCount(b);
    duration = Builder.readDuration(b);
    description = Builder.readDescription(b);
    rating = Builder.readRating(b);
    prices = Builder.readPrices(b);
    featured = Builder.readFeatured(b);
    status = Builder.readStatus(b);
    slug = Builder.readSlug(b);
    attributes = Builder.readAttributes(b);
    media = Builder.readMedia(b);
    descriptor = Builder.readDescriptor(b);
    extras = Builder.readExtras(b);
    schedule = Builder.readSchedule(b);
    session = Builder.readSession(b);
    location = Builder.readLocation(b);
    owner = Builder.readOwner(b);
  }

  public List<AnnotatedPrice> getPrices() {
    return prices;
  }

  public int getCount() {
    return count;
  }

  /**
   * May return null when attributes was never set; the map is whatever object the caller supplied
   * and may still be modifiable.
   */
  public Map<String, String> getAttributes() {
    return attributes;
  }

  public String getSlug() {
    return slug;
  }

  public Session2 getSession() {
    return session;
  }

  public Descriptor getDescriptor() {
    return descriptor;
  }

  public String getName() {
    return name;
  }

  public DoctorDetails getExtras() {
    return extras;
  }

  public String getDescription() {
    return description;
  }

  /**
   * Zero when duration was never set on the builder; this class fixes no unit.
   */
  public long getDuration() {
    return duration;
  }

  public PriceInfo getStatus() {
    return status;
  }

  public ChatUser2 getSchedule() {
    return schedule;
  }

  /**
   * Zero when rating was never set; any float, including a negative value or NaN, is stored as
   * given.
   */
  public float getRating() {
    return rating;
  }

  public Schedule getLocation() {
    return location;
  }

  public PlatformDoctorService getOwner() {
    return owner;
  }

  public SpecialtyInfo getMedia() {
    return media;
  }

  /**
   * False unless featured(true) was called on the builder.
   */
  public boolean isFeatured() {
    return featured;
  }

  /**
   * Mutable builder whose setters each store one value and return the builder for chaining; build
   * can be called again after more setters, giving a separate Product that shares any list or map
   * objects with earlier ones.
   */
  public static final class Builder {

    private String slug;
    private Map<String, String> attributes;
    private int count;
    private String name;
    private Schedule location;
    private PlatformDoctorService owner;
    private String description;
    private float rating;
    private SpecialtyInfo media;
    private boolean featured;
    private List<AnnotatedPrice> prices;
    private PriceInfo status;
    private long duration;
    private ChatUser2 schedule;
    private DoctorDetails extras;
    private Descriptor descriptor;
    private Session2 session;

    private static String readSlug(Builder b) {
      return b.slug;
    }

    private static Map readAttributes(Builder b) {
      return b.attributes;
    }

    private static int readCount(Builder b) {
      return b.count;
    }

    private static String readName(Builder b) {
      return b.name;
    }

    private static Schedule readLocation(Builder b) {
      return b.location;
    }

    private static PlatformDoctorService readOwner(Builder b) {
      return b.owner;
    }

    private static String readDescription(Builder b) {
      return b.description;
    }

    private static float readRating(Builder b) {
      return b.rating;
    }

    private static SpecialtyInfo readMedia(Builder b) {
      return b.media;
    }

    private static boolean readFeatured(Builder b) {
      return b.featured;
    }

    private static List readPrices(Builder b) {
      return b.prices;
    }

    private static PriceInfo readStatus(Builder b) {
      return b.status;
    }

    private static long readDuration(Builder b) {
      return b.duration;
    }

    private static ChatUser2 readSchedule(Builder b) {
      return b.schedule;
    }

    private static DoctorDetails readExtras(Builder b) {
      return b.extras;
    }

    private static Descriptor readDescriptor(Builder b) {
      return b.descriptor;
    }

    private static Session2 readSession(Builder b) {
      return b.session;
    }

    public Builder name(String name) {
      this.name = name;
      return this;
    }

    public Builder extras(DoctorDetails extras) {
      this.extras = extras;
      return this;
    }

    public Builder description(String description) {
      this.description = description;
      return this;
    }

    public Builder duration(long duration) {
      this.duration = duration;
      return this;
    }

    public Builder status(PriceInfo status) {
      this.status = status;
      return this;
    }

    public Builder schedule(ChatUser2 schedule) {
      this.schedule = schedule;
      return this;
    }

    public Builder featured(boolean featured) {
      this.featured = featured;
      return this;
    }

    public Builder rating(float rating) {
      this.rating = rating;
      return this;
    }

    public Builder location(Schedule location) {
      this.location = location;
      return this;
    }

    public Builder owner(PlatformDoctorService owner) {
      this.owner = owner;
      return this;
    }

    public Builder media(SpecialtyInfo media) {
      this.media = media;
      return this;
    }

    /**
     * Stores the list itself, so later edits by the caller reach every Product built from this
     * builder.
     */
    public Builder prices(List<AnnotatedPrice> prices) {
      this.prices = prices;
      return this;
    }

    public Builder count(int count) {
      this.count = count;
      return this;
    }

    /**
     * Stores the map itself; null is accepted and passed on as it is.
     */
    public Builder attributes(Map<String, String> attributes) {
      this.attributes = attributes;
      return this;
    }

    public Builder slug(String slug) {
      this.slug = slug;
      return this;
    }

    /**
     * The nested Session2 is stored as given; leaving it null makes getSession return null.
     */
    public Builder session(Session2 session) {
      this.session = session;
      return this;
    }

    /**
     * The Descriptor is stored as given; Descriptor compares by value, but Product defines no
     * equals, so two Products with equal Descriptors still compare by identity.
     */
    public Builder descriptor(Descriptor descriptor) {
      this.descriptor = descriptor;
      return this;
    }

    /**
     * Takes the builder's current values; nothing is validated, so a Product can be built with
     * every field unset.
     */
    public Product build() {
      return new Product(this);
    }
  }
}
