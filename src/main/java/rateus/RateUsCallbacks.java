package rateus;

/**
 * The host of {@link RateUsFragment}: answers of the rate-us prompt.
 */
public interface RateUsCallbacks {

    void showWriteResponseDialog();

    void closeScreen();
}
