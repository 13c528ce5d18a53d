package response;

/**
 * The host of {@link WriteResponseFragment}: sends the written response.
 */
public interface ResponseListener {

    void sendEmail();
}
