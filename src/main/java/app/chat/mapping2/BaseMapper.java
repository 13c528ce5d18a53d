/*
 * Base for mappers from a chat message subtype to a display model; map is left abstract.
 */
package app.chat.mapping2;

import mapping.Mapper;

import message.ChatMessage;

import qh.BaseModel;

public abstract class BaseMapper<S extends ChatMessage, T extends BaseModel> implements Mapper<S, T> {
    @Override
    public abstract T map(S model);
}
