/*
 * Maps a doctor's chat status to its localized display text through Android string resources.
 */
package ru.yandex.telemed.implementation.mapper;

import android.content.Context;

import app.res3.StyleResources;

import mapping.Mapper;

import ru.yandex.garvavo.core.entity.ChatDoctor;

public class ChatStatusMapper implements Mapper<ChatDoctor.Statuses, String> {

    public final Context context;

    public ChatStatusMapper(Context context) {
        this.context = context;
    }

    @Override
    public String map(ChatDoctor.Statuses input) {
        int id;
        // Only CONNECTED and AWAY have a string. Any other status throws RuntimeException, and a
        // null input throws NullPointerException at the switch.
        switch (input) {
            case CONNECTED:
                id = StyleResources.statusConnected;
                break;
            case AWAY:
                id = StyleResources.statusAway;
                break;
            default:
                throw new RuntimeException("unsupported status" + input.toString());
        }
        return context.getString(id);
    }
}
