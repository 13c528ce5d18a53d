package app.config;

/**
 * The update texts and versions of the remote config: the required (forced) and recommended
 * versions with their titles and bodies, how the prompt shows and the store id of the app.
 */
public interface RemoteConfigStrings {

    String getStoreAppId();

    String getRecommendedVersion();

    String getDisplayMode();

    String getRecommendedTitle();

    String getRecommendedBody();

    String getRequiredVersion();

    String getRequiredTitle();

    String getRequiredBody();
}
