package prescription;

/**
 * The presenter calls close on success, on upload error and on every cancel path.
 */
public interface PrescriptionPhotoRouter {

  /**
   * Navigate to photo screen
   *
   */
  void navigateToPhoto(String path);
  void close();
}
