/*
 * Converts a VideoUserDto to a MediaInfo, and a MediaInfo back to a VideoUser, with one fixed
 * field pairing both ways: id as name, media server IP as duration, password as genre, email as
 * year and user name as rating.
 */
package ru.yandex.med.implementation.mappers.platform;

import app.model.media.MediaInfo;
import ru.yandex.med.implementation.mappers.Mapper;
import ru.yandex.garvavo.core.entity.VideoUser;
import session2.VideoUserDto;

public class VideoUserModelMapper extends Mapper<VideoUserDto, MediaInfo> {

    public MediaInfo toVideoUserModel(VideoUserDto out) {
        if (out == null) {
            return null;
        }
        return new MediaInfo.MediaInfoBuilder()
                .setName(out.getId())
                .setDuration(out.getMediaServerIp())
                .setGenre(out.getPassword())
                .setYear(out.getUserEmail())
                .setRating(out.getUserName())
                .build();
    }

    /**
     * There is no null check here, so a null model throws on its first getter, unlike
     * toVideoUserModel, which returns null.
     */
    public VideoUser modelToVideoUser(MediaInfo out) {
        VideoUser videoUser = new VideoUser();
        videoUser.setId(out.getName());
        videoUser.setMediaServerIp(out.getDuration());
        videoUser.setPassword(out.getGenre());
        videoUser.setUserEmail(out.getYear());
        videoUser.setUserName(out.getRating());
        return videoUser;
    }
}
