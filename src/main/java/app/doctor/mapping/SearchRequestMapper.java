/*
 * Builds the request document for creating a chat session from the chosen call endpoint. The
 * resource is typed "chat_sessions", carries the media type in its attributes, and links by id to
 * a platform contract and a taxonomy through relationships. Each nested object is created anew per
 * call, and a null source returns null.
 */
package app.doctor.mapping;

import androidx.annotation.Nullable;
import api.document.PaymentAttributes;
import api.document.ResourceData;
import api.document.ResourceDocument;
import api.document.ResourceRelationships;
import java.util.Collections;
import java.util.Locale;
import jsonapi.JsonApiData;
import jsonapi.ResourceIdentifier;
import mapping.Mapper;
import session2.CallEndpointListener;

public class SearchRequestMapper implements Mapper<CallEndpointListener, ResourceDocument> {

    @Override
    public ResourceDocument map(@Nullable CallEndpointListener source) {
        if (source == null) return null;

        // The layout follows JSON:API: the envelope's data holds type, attributes and
        // relationships, and each relationship wraps a resource identifier of id plus type.
        ResourceDocument envelope = new ResourceDocument();
        ResourceData resource = new ResourceData();
        resource.setType("chat_sessions");
        PaymentAttributes attributes = new PaymentAttributes();
        // The media type is sent as a one-element list, lowercased with the root locale. For
        // example, "VIDEO" becomes ["video"].
        attributes.setMediaTypePatient(Collections.singletonList(source.getMediaType().toLowerCase(Locale.ROOT)));
        resource.setAttributes(attributes);

        // Both relationships reference existing resources only by id and type; no attributes of
        // the contract or taxonomy are sent.
        ResourceRelationships relationships = new ResourceRelationships();
        JsonApiData platformContractOut = new JsonApiData();
        ResourceIdentifier platformContract = new ResourceIdentifier();
        // The contract id is copied as given; the identifier's type string must match what the
        // server expects for this relationship.
        platformContract.setId(source.getPlatformContractId());
        platformContract.setType("platform_contract");
        platformContractOut.setData(platformContract);
        relationships.setPlatformContract(platformContractOut);

        JsonApiData taxonomyOut = new JsonApiData();
        ResourceIdentifier taxonomy = new ResourceIdentifier();
        // Same pattern as the contract: the source's taxonomy id paired with the "taxonomy" type.
        taxonomy.setId(source.getTaxonomyId());
        taxonomy.setType("taxonomy");
        taxonomyOut.setData(taxonomy);
        relationships.setTaxonomy(taxonomyOut);

        resource.setRelationships(relationships);
        envelope.setData(resource);
        return envelope;
    }
}
