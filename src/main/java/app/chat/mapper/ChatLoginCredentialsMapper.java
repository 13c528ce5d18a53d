package app.chat.mapper;

import mapping.Mapper;

import ru.yandex.garvavo.core.entity.Chat;
import ru.yandex.garvavo.core.entity.VideoUser;
import ru.yandex.med.call.core.entity.LoginCredentials;

/**
 * The call client's login for a consultation chat: the media server account of the chat's session
 * (its video user).
 */
public class ChatLoginCredentialsMapper implements Mapper<Chat, LoginCredentials> {

    @Override
    public LoginCredentials map(Chat chat) {
        VideoUser videoUser = chat.getSession().getVideoUser();
        return new LoginCredentials(videoUser.getUserName(), videoUser.getUserEmail(),
                videoUser.getPassword(), videoUser.getMediaServerIp());
    }
}
