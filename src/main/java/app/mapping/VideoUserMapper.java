/*
 * Builds a VideoUserDto from a JSON:API style response by matching the id of the primary data
 * against the included resources. resolveUserJson first parses raw JSON into a JsonApiDocument and
 * then defers to resolveUser. resolveUser turns the matching resource's attributes into
 * AccountCredentials with Gson and hands them to the ScheduleMapper, which returns the builder for
 * the DTO.
 */
package app.mapping;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.util.List;

import app.doctor.mapping.ScheduleMapper;
import io.JsonApiDocument;
import jsonapi.JsonApiData;
import jsonapi.JsonApiResource;
import network.model.AccountCredentials;
import session2.VideoUserDto;

public class VideoUserMapper {

    public final Gson gson;
    public final ScheduleMapper mapper;

    public VideoUserMapper(Gson gson, ScheduleMapper mapper) {
        this.gson = gson;
        this.mapper = mapper;
    }

    /**
     * Returns null when responseData or its data is null. Otherwise included must be non-null, and
     * the result is never null: with no matching resource it still carries the primary id alone.
     */
    public VideoUserDto resolveUser(JsonApiData responseData, List<JsonApiResource> included) {
        VideoUserDto user = null;
        if (responseData != null && responseData.getData() != null) {
            String userId = responseData.getData().getId();
            for (JsonApiResource resource : included) {
                JsonElement attributes = resource.getAttributes();
                String type = resource.getType();
                // A resource matches only if its type is either spelling, its id equals the
                // primary id and it has attributes. Each included resource must have a non-null
                // id. The first match wins through the break.
                if (("video_user".equals(type) || "video_users".equals(type)) && resource.getId().equals(userId) && attributes != null) {
                    // The attributes tree is read straight into AccountCredentials, so its field
                    // names must fit that class for Gson to fill it.
                    AccountCredentials credentials = gson.getAdapter(AccountCredentials.class).fromJsonTree(attributes);
                    user = mapper.map(credentials)
                            .setId(resource.getId())
                            .build();
                    break;
                }
            }
            if (user == null) {
                user = new VideoUserDto.VideoUserDtoBuilder()
                        .setId(userId)
                        .build();
            }
        }
        return user;
    }

    public VideoUserDto resolveUserJson(JsonElement json, List<JsonApiResource> included) {
        JsonApiDocument document = gson.getAdapter(JsonApiDocument.class).fromJsonTree(json);
        return resolveUser(document.getData(), included);
    }
}
