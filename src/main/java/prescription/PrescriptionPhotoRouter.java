package prescription;

/**
 * The presenter calls close on success and on every cancel path; an upload error leaves the
 * screen open.
 */
public interface PrescriptionPhotoRouter {

  /**
   * Navigate to photo screen
   *
   */
  void navigateToPhoto(String path);
  void close();
}
