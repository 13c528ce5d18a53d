package session2;

/**
 * What a new chat session is requested for: the patient's media type and the ids of the platform
 * contract and the taxonomy it links to.
 */
public interface CallEndpointListener {

    String getMediaType();

    String getPlatformContractId();

    String getTaxonomyId();
}
