/*
 * Checks the chat's message mapper, assembled from the same factories the program uses, on a text
 * message and a greeting. chatOf builds a chat whose session user is the reader. A text message
 * whose sender id equals that user's id maps to a TextModel, and one from another sender maps to a
 * LabelModel. A greeting maps to a GarvavoEmptyMessage carrying the greeting's text, and each
 * model's value is its message's id.
 */
package app.chat.mapping2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.chat.mapping.ChatMessageMapper;
import app.chat.mapping.ChatMessageMapperFactory;
import app.garvavo.message.GarvavoEmptyMessage;
import message.GreetingsChatMessage;
import message.TextChatMessage;
import qh.BaseModel;
import qh.LabelModel;
import qh.TextModel;
import ru.yandex.garvavo.core.entity.Chat;
import ru.yandex.garvavo.core.entity.ChatUser;
import ru.yandex.garvavo.core.entity.Session;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ChatMessageMappingTest {

    /** The chat's mapper as the program assembles it, one mapper per message class. */
    private static ChatMessageMapper mapper() {
        // The same server file mapper is passed both directly and into the file message mapper, so
        // both share one instance.
        ServerFileMessageMapper serverFile = ServerFileMessageMapperFactory.newInstance();
        return ChatMessageMapperFactory.newMapper(TextChatMessageMapperFactory.newInstance(), serverFile,
                FileMessageMapperFactory.newInstance(serverFile), DoctorInfoMapperFactory.newInstance(),
                ServerTimeMapperFactory.newInstance(), ItemMapperFactory.newInstance(),
                MemberMessageMapperFactory.newInstance(), MessageTextMapperFactory.newInstance(),
                SessionMessageMapperFactory.newInstance());
    }

    /**
     * Only the session user's id is set, because the text mapping compares the sender id against
     * it.
     */
    private static Chat chatOf(String myId) {
        ChatUser user = new ChatUser();
        user.setUserId(myId);
        Session session = new Session();
        session.setChatUser(user);
        Chat chat = new Chat();
        chat.setSession(session);
        return chat;
    }

    @Test
    public void textMessagesMapBySender() {
        ChatMessageMapper mapper = mapper();
        Chat chat = chatOf("me");

        TextChatMessage own = new TextChatMessage();
        own.setChat(chat);
        own.setSenderId("me");
        own.setText("hello");
        BaseModel ownModel = mapper.map(own);
        assertTrue(ownModel instanceof TextModel);
        assertEquals("hello", ((TextModel) ownModel).getText());
        // The model's value is the id of the message it came from.
        assertEquals(own.getId(), ownModel.getValue());

        TextChatMessage doctors = new TextChatMessage();
        doctors.setChat(chat);
        doctors.setSenderId("doctor");
        doctors.setText("how are you");
        BaseModel doctorModel = mapper.map(doctors);
        // Sender "doctor" differs from "me", so the text becomes a label.
        assertTrue(doctorModel instanceof LabelModel);
        assertEquals("how are you", ((LabelModel) doctorModel).getLabel());
    }

    @Test
    public void greetingMapsToTextItem() {
        GreetingsChatMessage greeting = new GreetingsChatMessage();
        greeting.setText("Welcome");
        // The cast throws ClassCastException, failing the test, if the mapper returns another
        // model type for a greeting.
        GarvavoEmptyMessage item = (GarvavoEmptyMessage) mapper().map(greeting);
        assertEquals("Welcome", item.getText());
        assertEquals(greeting.getId(), item.getValue());
    }
}
