/*
 * Copies a session2 VideoUserDto into a garvavo core VideoUser, taking the id, media server IP,
 * password, email and name, or returns null for null input; GarvavoSessionMapper gives it the
 * session status info.
 */
package ru.yandex.med.implementation.mappers.platform;

import ru.yandex.med.implementation.mappers.Mapper;
import ru.yandex.garvavo.core.entity.VideoUser;
import session2.VideoUserDto;

public class VideoUserEntityMapper extends Mapper<VideoUserDto, VideoUser> {

    public VideoUser toVideoUser(VideoUserDto videoUser) {
        if (videoUser == null) {
            return null;
        }
        VideoUser out = new VideoUser();
            out.setId(videoUser.getId());
            out.setMediaServerIp(videoUser.getMediaServerIp());
            out.setPassword(videoUser.getPassword());
            out.setUserEmail(videoUser.getUserEmail());
            out.setUserName(videoUser.getUserName());
        return out;
    }

}
