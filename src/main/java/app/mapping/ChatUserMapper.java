/*
 * Resolves a chat user reference in a JSON:API-style reply to a Classifier. The attributes of the
 * matching included resource are parsed with Gson and mapped by AddressMapper. mapChatUserFromJson
 * first pulls the reference out of a relationships element.
 */
package app.mapping;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.util.List;

import app.doctor.mapping.AddressMapper;

import jsonapi.JsonApiData;
import jsonapi.JsonApiResource;

import network.model.ChatCredentials;

import app.schedule.json.ResourceRelationships;

import session2.Classifier;

public class ChatUserMapper {

    public final Gson gson;
    public final AddressMapper mapper;

    public ChatUserMapper(Gson gson, AddressMapper mapper) {
        this.gson = gson;
        this.mapper = mapper;
    }

    public Classifier mapChatUser(JsonApiData data,
                             List<JsonApiResource> included) {
        // Returns null when the reference carries no primary data.
        if (data == null || data.getData() == null) return null;

        final String id = data.getData().getId();
        for (JsonApiResource resource : included) {
            JsonElement attributes = resource.getAttributes();
            String type = resource.getType();
            final boolean isUser = "chat_user".equals(type) || "chat_users".equals(type);
            // Accepts type chat_user or chat_users. equals is called on the resource id, so a chat
            // user resource without an id throws NullPointerException here.
            if (isUser && resource.getId().equals(id) && attributes != null) {
                ChatCredentials value = gson.getAdapter(ChatCredentials.class)
                        .fromJsonTree(attributes);
                return mapper.map(value)
                        .code(resource.getId())
                        .build();
            }
        }

        // With no match, the Classifier carries only the referenced id as its code.
        return new Classifier.Builder().code(id).build();
    }

    /**
     * Parses json as ResourceRelationships and resolves its chat user reference.
     */
    public Classifier mapChatUserFromJson(JsonElement json, List<JsonApiResource> included) {
        final ResourceRelationships doctor =
                gson.getAdapter(ResourceRelationships.class).fromJsonTree(json);
        return mapChatUser(doctor.getChatUser(), included);
    }

}
