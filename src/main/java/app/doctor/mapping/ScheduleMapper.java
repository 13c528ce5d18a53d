/*
 * Copies account credentials, media server IP, password, e-mail and user name, into a VideoUserDto
 * builder that is returned unbuilt for the caller to finish; null input gives null.
 */
package app.doctor.mapping;

import androidx.annotation.Nullable;
import mapping.Mapper;
import network.model.AccountCredentials;
import session2.VideoUserDto;

public class ScheduleMapper implements Mapper<AccountCredentials, VideoUserDto.VideoUserDtoBuilder> {

    @Override
    public VideoUserDto.VideoUserDtoBuilder map(@Nullable AccountCredentials source) {
        if (source == null) return null;

        return new VideoUserDto.VideoUserDtoBuilder()
                .mediaServerIp(source.getMediaServerIp())
                .userPassword(source.getUserPassword())
                .accountEmail(source.getAccountEmail())
                .userName(source.getUserName());
    }
}
