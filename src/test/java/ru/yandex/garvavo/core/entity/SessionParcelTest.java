package ru.yandex.garvavo.core.entity;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A consultation session handed between screens in a Parcel keeps its members and topic. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SessionParcelTest {

    @Test
    public void sessionComesBackFromAParcelEqual() {
        ChatUser chatUser = new ChatUser();
        chatUser.setId("cu1");
        chatUser.setUserId("@patient:chat");
        chatUser.setUserToken("token");
        VideoUser videoUser = new VideoUser();
        videoUser.setId("vu1");
        videoUser.setMediaServerIp("127.0.0.1");
        videoUser.setPassword("secret");
        Patient patient = new Patient();
        patient.setId("p1");
        patient.setFullName("Ivanova");
        patient.setChatUser(chatUser);
        patient.setVideoUser(videoUser);
        GarvavoSubject subject = new GarvavoSubject();
        subject.setId("s1");
        subject.setTitle("Cough");
        subject.setPosition(3);
        subject.setSubjectCategories(Collections.emptyList());

        Session session = new Session();
        session.setId("42");
        session.setStatus(Session.STARTED);
        session.setPatient(patient);
        session.setChatUser(chatUser);
        session.setVideoUser(videoUser);
        session.setSubject(subject);
        session.setSessionMediaType(SessionMediaType.VIDEO);

        Parcel parcel = Parcel.obtain();
        session.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Session restored = Session.CREATOR.createFromParcel(parcel);
        parcel.recycle();

        assertEquals(session, restored);
        assertEquals("@patient:chat", restored.getChatUser().getUserId());
        assertEquals("127.0.0.1", restored.getPatient().getVideoUser().getMediaServerIp());
        assertEquals(3, restored.getSubject().getPosition());
    }
}
