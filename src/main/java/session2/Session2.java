/*
 * Immutable session record built through a Builder, holding text fields, a media type, an active
 * flag and nested values such as a Classifier for settings. Each field is copied once from the
 * builder with no checks, so anything unset stays null, or false for the flag. No equals or
 * hashCode is defined, so two sessions match only when they are the same object.
 */
package session2;

import ru.yandex.med.platform.core.entity.SessionMediaType;

public class Session2 {

  private final String tag;
  /**
   * A Classifier, which does compare by value, so two sessions' settings can be checked with
   * equals even though the sessions themselves cannot.
   */
  private final Classifier settings;
  private final String note;

  private final DoctorDetails options;
  private final String uuid;

  private final ChatUser2 schedule;
  private final String title;
  /**
   * Null when mediaType was never set, so callers must check before use.
   */
  private final SessionMediaType mediaType;
  private final String subtitle;
  private final SpecialtyInfo state;
  private final VideoUserDto statusInfo;
  /**
   * False unless active(true) was called on the builder.
   */
  private final boolean active;

  /**
   * Reads each builder field once through the static readers; later builder changes do not reach
   * this instance, though nested objects are shared.
   */
  private Session2(Builder b) {
    uuid = Builder.readUuid(b);
    title = Builder.readTitle(b);
    subtitle = Builder.readSubtitle(b);
    note = Builder.readNote(b);
    active = Builder.readActive(b);
    mediaType = Builder.readMediaType(b);
    settings = Builder.readSettings(b);
    statusInfo = Builder.readStatusInfo(b);
    state = Builder.readState(b);
    schedule = Builder.readSchedule(b);
    options = Builder.readOptions(b);
    tag = Builder.readTag(b);
  }

  public String getTag() {
    return tag;
  }

  public Classifier getSettings() {
    return settings;
  }

  public String getNote() {
    return note;
  }

  public DoctorDetails getOptions() {
    return options;
  }

  public String getUuid() {
    return uuid;
  }

  public ChatUser2 getSchedule() {
    return schedule;
  }

  public String getTitle() {
    return title;
  }

  public SessionMediaType getMediaType() {
    return mediaType;
  }

  public String getSubtitle() {
    return subtitle;
  }

  public SpecialtyInfo getState() {
    return state;
  }

  public VideoUserDto getStatusInfo() {
    return statusInfo;
  }

  public boolean isActive() {
    return active;
  }

  /**
   * Mutable builder with reference fields null and active false by default; each setter stores one
   * value and returns the builder for chaining.
   */
  public static final class Builder {

    private String tag;
    private Classifier settings;
    private String note;
    private DoctorDetails options;
    private String uuid;
    private ChatUser2 schedule;
    private String title;
    private SessionMediaType mediaType;
    private String subtitle;
    private SpecialtyInfo state;
    private VideoUserDto statusInfo;
    private boolean active;

    /**
     * These static readers give the enclosing class's private constructor each value held by the
     * builder.
     */
    private static String readTag(Builder b) {
      return b.tag;
    }

    private static Classifier readSettings(Builder b) {
      return b.settings;
    }

    private static String readNote(Builder b) {
      return b.note;
    }

    private static DoctorDetails readOptions(Builder b) {
      return b.options;
    }

    private static String readUuid(Builder b) {
      return b.uuid;
    }

    private static ChatUser2 readSchedule(Builder b) {
      return b.schedule;
    }

    private static String readTitle(Builder b) {
      return b.title;
    }

    private static SessionMediaType readMediaType(Builder b) {
      return b.mediaType;
    }

    private static String readSubtitle(Builder b) {
      return b.subtitle;
    }

    private static SpecialtyInfo readState(Builder b) {
      return b.state;
    }

    private static VideoUserDto readStatusInfo(Builder b) {
      return b.statusInfo;
    }

    private static boolean readActive(Builder b) {
      return b.active;
    }

    public Builder tag(String tag) {
      this.tag = tag;
      return this;
    }

    /**
     * Stores the Classifier itself; its fields are final strings, so sessions built from this
     * builder share one unchanging settings value.
     */
    public Builder settings(Classifier settings) {
      this.settings = settings;
      return this;
    }

    public Builder note(String note) {
      this.note = note;
      return this;
    }

    public Builder options(DoctorDetails options) {
      this.options = options;
      return this;
    }

    public Builder uuid(String uuid) {
      this.uuid = uuid;
      return this;
    }

    public Builder schedule(ChatUser2 schedule) {
      this.schedule = schedule;
      return this;
    }

    public Builder title(String title) {
      this.title = title;
      return this;
    }

    public Builder mediaType(SessionMediaType mediaType) {
      this.mediaType = mediaType;
      return this;
    }

    public Builder subtitle(String subtitle) {
      this.subtitle = subtitle;
      return this;
    }

    public Builder state(SpecialtyInfo state) {
      this.state = state;
      return this;
    }

    public Builder statusInfo(VideoUserDto statusInfo) {
      this.statusInfo = statusInfo;
      return this;
    }

    public Builder active(boolean active) {
      this.active = active;
      return this;
    }

    /**
     * Can be called more than once; each call returns a new Session2 with the builder's values at
     * that moment.
     */
    public Session2 build() {
      return new Session2(this);
    }
  }
}
