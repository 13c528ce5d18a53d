/*
 * Builds an IncomingMsgProcessor over a MessageBundleStoreImpl and a MessageDeduplicationManager
 * bound to that same store, then feeds it MatrixMessages. The first test delivers one doctor
 * message twice and expects one stored bundle. The second registers two pending local sends with
 * equal text and expects each echo to stamp a different send with its server time. The fields are
 * instance fields, and JUnit 4 makes a new instance per test, so each test starts from an empty
 * store.
 */
package app.incoming;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.chat.event.ChatEvent;
import app.chat.store.MessageBundle;
import app.chat.store.MessageBundleStoreImpl;
import app.matrix.mappers.DoctorInfoEventMapper;
import app.matrix.mappers.DoctorInfoMessageMapper;
import app.matrix.mappers.MemberJoinMessageMapper;
import app.matrix.mappers.MetadataEventMapper;
import app.matrix.mappers.SessionEndEventMapper;
import app.matrix.mappers.SessionEndMessageMapper;
import app.matrix.mappers.SessionStartMessageMapper;
import chat.filter.ChatFilterChain;
import chat.visibility.MemberMessageFilter;
import chat.visibility.MessageVisibilityFilter;
import message.ChatMessage;
import message.TextChatMessage;
import ru.yandex.garvavo.implementation.repository.dedup.MessageDeduplicationManager;
import ru.yandex.garvavo.matrix.adapter.mapper.EventMapperService;
import ru.yandex.garvavo.matrix.adapter.model.MatrixMessage;
import ru.yandex.garvavo.matrix.adapter.model.MessageContent;

/**
 * A message from the chat's Matrix room goes into the chat's message store the way
 * SyncModule.createChatRepository joins the processor, its dedup manager and the store.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class IncomingMessageTest {

    private final MessageBundleStoreImpl store = new MessageBundleStoreImpl();
    /**
     * The dedup manager is given the store the processor writes to; both tests rely on the two
     * sharing it.
     */
    private final MessageDeduplicationManager dedup = new MessageDeduplicationManager(store);
    private final Gson gson = new Gson();
    private final IncomingMsgProcessor processor = new IncomingMsgProcessor(new EventMapperService(), store, dedup,
            new ChatFilterChain<ChatMessage>(Arrays.asList(new MemberMessageFilter(), new MessageVisibilityFilter())),
            new DoctorInfoMessageMapper(gson), new DoctorInfoEventMapper(gson), new MetadataEventMapper(),
            new SessionStartMessageMapper(), new SessionEndMessageMapper(), new SessionEndEventMapper(),
            new MemberJoinMessageMapper(gson));
    /**
     * The sink swallows events and reports itself inactive. The assertions read only the store, so
     * no event delivery is checked.
     */
    private final ChatEventSink sink = new ChatEventSink() {
        @Override
        public void onEvent(ChatEvent event) {
        }

        @Override
        public boolean isActive() {
            return false;
        }
    };

    @Test
    public void doctorsTextMessageIsStoredOnceWhenDeliveredTwice() {
        // Event id "$event1", the doctor as sender, server time 1000 and a text body. The last
        // argument is false here, while the patient's own echoes in the next test pass true.
        MatrixMessage message = new MatrixMessage("$event1", "@doctor:chat.server", 1000L,
                new MessageContent.Text("How are you feeling?", null), false);

        processor.process(message, null, sink);
        // The same event id arrives a second time; the store must still hold one bundle
        // afterwards.
        processor.process(message, null, sink);

        List<MessageBundle> bundles = store.getAll();
        assertEquals(1, bundles.size());
        assertTrue(bundles.get(0).getMessage() instanceof TextChatMessage);
        TextChatMessage stored = (TextChatMessage) bundles.get(0).getMessage();
        assertEquals("How are you feeling?", stored.getText());
        assertEquals("@doctor:chat.server", stored.getSenderId());
    }

    /** The patient sends the same text twice: each echo from the room gives its message the server time. */
    @Test
    public void ownTextSentTwiceGetsEachEchosServerTime() {
        // Two distinct message objects that end up with the same text, the same sender and the
        // same local time 100.
        TextChatMessage first = new TextChatMessage();
        TextChatMessage second = new TextChatMessage();
        for (TextChatMessage sent : Arrays.asList(first, second)) {
            // As ChatRepositorySdk2Impl sends a text: shown at once with the local time, pending its echo.
            sent.setText("Thank you");
            sent.setSenderId("@patient:chat.server");
            sent.setServerTime(100L);
            store.add(new MessageBundle(sent, null));
            // Both pending entries carry the same text hash, so the text alone cannot tell which
            // send an echo belongs to.
            dedup.addPending(sent.getId(), sent, "Thank you".hashCode());
        }

        // The echoes bring server times 5000 and 6000 under different event ids.
        processor.process(new MatrixMessage("$echo1", "@patient:chat.server", 5000L,
                new MessageContent.Text("Thank you", null), true), null, sink);
        processor.process(new MatrixMessage("$echo2", "@patient:chat.server", 6000L,
                new MessageContent.Text("Thank you", null), true), null, sink);

        // Still two bundles: the echoes update the pending messages instead of adding new ones.
        assertEquals(2, store.getAll().size());
        // Comparing as sets accepts either pairing of echo to send. If both echoes hit the same
        // send, the set would be {6000, 100} and the test fails.
        assertEquals(new HashSet<>(Arrays.asList(5000L, 6000L)),
                new HashSet<>(Arrays.asList(first.getServerTime(), second.getServerTime())));
    }
}
