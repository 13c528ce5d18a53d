/*
 * Tests the chat history screen in two ways. The first test wires ChatPresenter through
 * ChatPresenterInjector with call recorders and trampoline schedulers, so attaching the view runs
 * the whole load inline. It then checks the single API call and the order of the screen calls. The
 * second test maps three history messages with HistoryItemMapper, puts them into a ChatView on a
 * real activity and forces layout, so that each mapped item becomes a countable row.
 */
package chat;

import static testutil.CallRecorder.recorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.tracking2.TrackerDispatcher;
import app.util2.ResourceStringProvider;
import garvavo.repository.GarvavoBasicApi;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;
import qh.BaseModel;
import qh.LabelModel;
import qh.TextModel;
import ru.yandex.garvavo.core.entity.history.HistoryMessage;
import ru.yandex.med.R;
import ru.yandex.med.chat.ChatView;
import ru.yandex.med.implementation.facade.ChatHistoryFacade;

/**
 * The chat history screen of a finished consultation: the session's messages are loaded through
 * the history facade, mapped by type and shown between the progress calls.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ChatHistoryTest {

    /** Every call on the returned object is written to calls; methods returning Single answer with answer. */
    static HistoryMessage message(HistoryMessage.Type type, String text) {
        // Only type and text are set, since these tests check nothing else on the message.
        HistoryMessage message = new HistoryMessage();
        message.setType(type);
        message.setText(text);
        return message;
    }

    @Test
    public void sessionHistoryIsShownInOrder() {
        List<HistoryMessage> history = Arrays.asList(
                message(HistoryMessage.Type.LOCAL_TEXT, "My throat hurts"),
                message(HistoryMessage.Type.REMOTE_TEXT, "Gargle twice a day"));
        // Both lists collect recorded calls. As the assertions index them, each entry is an
        // Object[] holding the method name followed by its arguments.
        List<Object[]> api = new ArrayList<>();
        List<Object[]> screen = new ArrayList<>();
        ChatPresenter presenter = new ChatPresenter();
        // The API recorder answers with Single.just(history), so the facade receives both messages
        // at once and without a network.
        ChatPresenterInjector.injectChatApi(presenter, new ChatHistoryFacade(recorder(GarvavoBasicApi.class, api, Single.just(history))));
        // With trampoline on both schedulers the load and its result run on the calling thread, so
        // every screen call is recorded by the time attachView returns.
        ChatPresenterInjector.injectUiScheduler(presenter, Schedulers.trampoline());
        ChatPresenterInjector.injectIoScheduler(presenter, Schedulers.trampoline());
        ChatPresenterInjector.injectResources(presenter, new ResourceStringProvider(RuntimeEnvironment.getApplication()));
        ChatPresenterInjector.injectRouter(presenter, recorder(TrackerDispatcher.class, new ArrayList<>(), null));
        ChatPresenterInjector.injectNavigator(presenter, recorder(ScreenCloser.class, new ArrayList<>(), null));
        // The id set here is the one expected as the argument of getChatHistory, so it has to be
        // set before attaching, which starts the load.
        presenter.setAttachmentId("session-7");

        presenter.attachView(recorder(ChatScreenView.class, screen, null));

        assertEquals(1, api.size());
        assertEquals(Arrays.asList("getChatHistory", "session-7"), Arrays.asList(api.get(0)));
        // The expected sequence is showProgress(true), showChat(items), showProgress(false), at
        // indices 0, 1 and 2.
        assertEquals(Arrays.asList("showProgress", true), Arrays.asList(screen.get(0)));
        assertEquals("showChat", screen.get(1)[0]);
        @SuppressWarnings("unchecked")
        List<BaseModel> items = (List<BaseModel>) screen.get(1)[1];
        assertEquals(2, items.size());
        // The casts require LOCAL_TEXT to map to a TextModel and REMOTE_TEXT to a LabelModel; any
        // other mapping fails with ClassCastException.
        assertEquals("My throat hurts", ((TextModel) items.get(0)).getText());
        assertEquals("Gargle twice a day", ((LabelModel) items.get(1)).getLabel());
        assertEquals(Arrays.asList("showProgress", false), Arrays.asList(screen.get(2)));
    }

    @Test
    public void historyRowsOfEachKindAreShownInTheChatList() {
        // setup() takes the activity through create, start and resume, so it can host the view and
        // inflate rows.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ChatView chat = new ChatView(activity, null);
        chat.setMessages(new HistoryItemMapper(new ResourceStringProvider(activity)).mapAll(Arrays.asList(
                message(HistoryMessage.Type.LOCAL_TEXT, "My throat hurts"),
                message(HistoryMessage.Type.REMOTE_TEXT, "Gargle twice a day"),
                message(HistoryMessage.Type.SYSTEM, "Consultation ended"))));
        activity.setContentView(chat);
        // An exact 480 by 800 measure and layout make the RecyclerView create child views without
        // a real window, so there are children to count.
        chat.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        chat.layout(0, 0, 480, 800);

        // One child row per message: the local text, the remote text and the system row.
        assertEquals(3, chat.recyclerView.getChildCount());
        assertEquals("Gargle twice a day", ((TextView) chat.recyclerView.getChildAt(1)
                .findViewById(R.id.chat_message_text)).getText().toString());
        // The system row is checked with contains, so the row may add text around the message.
        assertTrue(((TextView) chat.recyclerView.getChildAt(2).findViewById(R.id.chat_message_text))
                .getText().toString().contains("Consultation ended"));
    }
}
