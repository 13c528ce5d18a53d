/*
 * Holds the video account as an immutable value that VideoUserDtoBuilder fills and build freezes
 * by copying its five fields into the private constructor. Any field never set stays null.
 */
package session2;

/**
 * The media-server account of a consultation's video user: its id and the credentials the call
 * signs in with. Built through VideoUserDtoBuilder.
 */
public class VideoUserDto {

  private final String id;
  private final String mediaServerIp;
  private final String password;
  private final String userEmail;
  private final String userName;

  private VideoUserDto(VideoUserDtoBuilder b) {
    id = b.id;
    mediaServerIp = b.mediaServerIp;
    password = b.password;
    userEmail = b.userEmail;
    userName = b.userName;
  }

  public String getId() {
    return id;
  }

  public String getMediaServerIp() {
    return mediaServerIp;
  }

  public String getPassword() {
    return password;
  }

  public String getUserEmail() {
    return userEmail;
  }

  public String getUserName() {
    return userName;
  }

  public static final class VideoUserDtoBuilder {
    private String id;
    private String mediaServerIp;
    private String password;
    private String userEmail;
    private String userName;

    /**
     * The setters have mixed names (setId, userPassword, accountEmail), but each one writes
     * exactly the field assigned in its body.
     */
    public VideoUserDtoBuilder setId(String id) {
      this.id = id;
      return this;
    }

    public VideoUserDtoBuilder mediaServerIp(String mediaServerIp) {
      this.mediaServerIp = mediaServerIp;
      return this;
    }

    public VideoUserDtoBuilder userPassword(String password) {
      this.password = password;
      return this;
    }

    public VideoUserDtoBuilder accountEmail(String userEmail) {
      this.userEmail = userEmail;
      return this;
    }

    public VideoUserDtoBuilder userName(String userName) {
      this.userName = userName;
      return this;
    }

    /**
     * Returns a new object on every call, so changes made to the builder afterwards do not reach
     * it.
     */
    public VideoUserDto build() {
      return new VideoUserDto(this);
    }
  }
}
