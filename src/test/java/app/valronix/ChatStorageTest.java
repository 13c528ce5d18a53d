/*
 * Writes a chat through one ChatStorage and reads it back through a second ChatStorage on a new
 * PreferencesStore for the same application. The values therefore come from what was stored, not
 * from the first object. Calling clear on the second store then makes get return null.
 */
package app.valronix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import ru.yandex.garvavo.core.entity.Chat;
import ru.yandex.garvavo.core.entity.ChatDoctor;
import ru.yandex.garvavo.core.entity.Session;

/**
 * The consultation chat kept in preferences is read back by a later store, doctor included, and is
 * gone after clear.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ChatStorageTest {

    @Test
    public void keepsTheChatWithItsDoctorUntilCleared() {
        Session session = new Session();
        session.setId("s1");
        ChatDoctor doctor = new ChatDoctor();
        doctor.setId("u5");
        doctor.setName("Anna Petrova");
        Chat chat = new Chat(session);
        chat.setChatDoctor(doctor);

        new ChatStorage(new PreferencesStore(RuntimeEnvironment.getApplication())).set(chat);
        ChatStorage later = new ChatStorage(new PreferencesStore(RuntimeEnvironment.getApplication()));
        Chat stored = later.get();
        // The chat is read into stored before clearing, so the assertions below check what was
        // kept.
        later.clear();

        assertEquals("s1", stored.getSession().getId());
        assertEquals("u5", stored.getChatDoctor().getId());
        assertEquals("Anna Petrova", stored.getChatDoctor().getName());
        // After clear, get returns null.
        assertNull(later.get());
    }
}
