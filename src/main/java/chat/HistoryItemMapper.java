/*
 * Turns HistoryMessage objects into display models, choosing one factory per message type. The
 * constructor fills the mappers table with a method reference for each of seven types; mapMessage
 * looks up the message's type there and calls what it finds. mapAll applies mapMessage to each
 * element in turn, so the output matches the input in length and order. Every factory copies the
 * remote URL into the model's value, and the other fields depend on the type.
 */
package chat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.res.StringIds;
import app.resources2.StringResolver;

import qh.AddressModel;
import qh.BaseModel;
import qh.LabelModel;
import qh.NameModel;
import qh.PairModel;
import qh.TextModel;
import qh.TitleModel;
import qh.ValueModel;

import ru.yandex.med.commons.time.TimeFormatter;
import ru.yandex.garvavo.core.entity.history.HistoryMessage;

public final class HistoryItemMapper {

    /**
     * Filled in the constructor; a type without an entry makes mapMessage throw.
     */
    public final Map<HistoryMessage.Type, MessageItemFactory> mappers = new HashMap<>();
    public final StringResolver resources;

    public HistoryItemMapper(StringResolver resources) {
        mappers.put(HistoryMessage.Type.LOCAL_TEXT, this::mapLocalText);
        mappers.put(HistoryMessage.Type.LOCAL_IMAGE, this::mapLocalImage);
        mappers.put(HistoryMessage.Type.LOCAL_FILE, this::mapLocalFile);
        mappers.put(HistoryMessage.Type.REMOTE_TEXT, this::mapRemoteText);
        mappers.put(HistoryMessage.Type.REMOTE_IMAGE, this::mapRemoteImage);
        mappers.put(HistoryMessage.Type.REMOTE_FILE, this::mapRemoteFile);
        mappers.put(HistoryMessage.Type.SYSTEM, this::mapSystem);
        // Assigning resources last causes no problem: the bound method references run only later,
        // through mapMessage, when resources is set.
        this.resources = resources;
    }

    public final BaseModel mapRemoteFile(HistoryMessage message) {
        AddressModel item = new AddressModel();
        item.setValue(message.getRemoteUrl());
        item.setLine1(message.getText());
        item.setLine2(message.getCaption());
        return item;
    }

    public final BaseModel mapRemoteImage(HistoryMessage message) {
        TitleModel item = new TitleModel();
        item.setValue(message.getRemoteUrl());
        String localPath = message.getLocalPath();
        // Without a local path the title keeps the model's default.
        if (localPath != null) {
            item.setTitle(localPath);
        }
        return item;
    }

    public final BaseModel mapRemoteText(HistoryMessage message) {
        LabelModel item = new LabelModel();
        item.setValue(message.getRemoteUrl());
        item.setLabel(message.getText());
        return item;
    }

    public final BaseModel mapSystem(HistoryMessage message) {
        NameModel item = new NameModel();
        item.setValue(message.getRemoteUrl());
        item.setName(formatSystemText(message));
        return item;
    }

    public final BaseModel mapLocalFile(HistoryMessage message) {
        PairModel item = new PairModel();
        item.setValue(message.getRemoteUrl());
        item.setFirst(message.getText());
        item.setSecond(message.getCaption());
        return item;
    }

    public final BaseModel mapLocalImage(HistoryMessage message) {
        ValueModel item = new ValueModel();
        item.setValue(message.getRemoteUrl());
        String localPath = message.getLocalPath();
        if (localPath != null) {
            item.setContent(localPath);
        }
        return item;
    }

    public final BaseModel mapLocalText(HistoryMessage message) {
        TextModel item = new TextModel();
        item.setValue(message.getRemoteUrl());
        item.setText(message.getText());
        return item;
    }

    public final String formatSystemText(HistoryMessage message) {
        // The pattern gets the message text first and the formatted time second; per
        // String.format, a pattern with fewer placeholders drops the extra arguments, and one
        // needing more throws MissingFormatArgumentException.
        String systemMessagePattern = resources.getString(StringIds.systemMessageFormat);
        return String.format(systemMessagePattern, message.getText(), TimeFormatter.formatHoursAndMinutes(message.getTimestamp()));
    }

    public List<BaseModel> mapAll(List<HistoryMessage> history) {
        final List<BaseModel> result = new ArrayList<>();
        // A null list throws NullPointerException, and a single unmapped type aborts the whole
        // list.
        for (HistoryMessage message : history) {
            result.add(mapMessage(message));
        }
        return result;
    }

    public final BaseModel mapMessage(HistoryMessage message) {
        final MessageItemFactory f = mappers.get(message.getType());
        // get returns null both for an unregistered type and for a null type, so either ends in
        // IllegalArgumentException.
        if (f == null) {
            throw new IllegalArgumentException("Unexpected HistoryMessage");
        }
        return f.create(message);
    }
}
