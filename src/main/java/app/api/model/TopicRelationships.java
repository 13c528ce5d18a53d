package app.api.model;

import app.dto.DataResponse;

import json.JsonField;

/**
 * Parsed "topic" relationship. It has no getter, so nothing reads it through this class.
 */
public final class TopicRelationships {

    @JsonField("topic")
    private DataResponse topic;
}
