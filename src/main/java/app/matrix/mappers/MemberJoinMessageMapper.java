/*
 * Maps a membership event to a chat message only when the membership is join. Any other membership
 * yields null, which callers must handle.
 */
package app.matrix.mappers;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import org.matrix.android.sdk.api.session.events.model.Event;

import java.util.Locale;

import app.event2.EventJsonConverter;

import chatroommember.RoomMember;

import ru.yandex.garvavo.core.entity.messages.MemberChatMessage;

public class MemberJoinMessageMapper extends EventJsonConverter<MemberChatMessage> {

    public final TypeAdapter<RoomMember> memberInfoAdapter;

    public MemberJoinMessageMapper(Gson gson) {
        this.memberInfoAdapter = gson.getAdapter(RoomMember.class);
    }

    @Override
    public MemberChatMessage map(Event event) {
        // The content is decoded straight into RoomMember; getMembership must be non-null for the
        // check below.
        RoomMember roomMember = memberInfoAdapter
                .fromJsonTree(toJsonObject(event.getContent()));

        if (roomMember.getMembership().equals("join")) {
            MemberChatMessage message = new MemberChatMessage();
            // The enum name is the membership upper-cased with the root locale, so "join" becomes
            // JOIN whatever the device language is.
            message.setType(MemberChatMessage.Type.valueOf(roomMember.getMembership().toUpperCase(Locale.ROOT)));
            message.setSenderId(event.getSenderId() != null ? event.getSenderId() : "");
            message.setServerTime(event.getOriginServerTs() != null
                    ? event.getOriginServerTs()
                    : System.currentTimeMillis());
            return message;
        }
        return null;
    }
}
