/*
 * An immutable patient value built through a fluent builder: each setter stores its argument and
 * returns the same builder, and build copies the four fields into a new ChatUser2. Getters exist
 * only for the id and the full name.
 */
package session2;

/**
 * The patient of a consultation as the chat knows them: id, full name, birth date and gender.
 * Built through ChatUser2Builder.
 */
public class ChatUser2 {

  private final String id;
  private final String fullName;
  private final String birthDate;
  private final String gender;

  /**
   * The constructor is private, so build is the only way to get an instance; any field the builder
   * never set stays null.
   */
  private ChatUser2(ChatUser2Builder b) {
    id = b.id;
    fullName = b.fullName;
    birthDate = b.birthDate;
    gender = b.gender;
  }

  public String getId() {
    return id;
  }

  public String getFullName() {
    return fullName;
  }

  public static final class ChatUser2Builder {
    private String id;
    private String fullName;
    private String birthDate;
    private String gender;

    public ChatUser2Builder id(String id) {
      this.id = id;
      return this;
    }

    public ChatUser2Builder fullName(String fullName) {
      this.fullName = fullName;
      return this;
    }

    public ChatUser2Builder birthDate(String birthDate) {
      this.birthDate = birthDate;
      return this;
    }

    public ChatUser2Builder gender(String gender) {
      this.gender = gender;
      return this;
    }

    /**
     * Each call makes a new instance from the builder's current values, so the builder can be
     * changed and built again without touching users built before.
     */
    public ChatUser2 build() {
      return new ChatUser2(this);
    }
  }
}
