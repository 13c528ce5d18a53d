/*
 * Holds the parameters of one call request as a mutable bean and moves them between Android
 * components as a Parcelable. Callers fill it through the setters. writeToParcel flattens the
 * fields into a Parcel, and the Parcel constructor, reached through CREATOR, rebuilds them. The
 * two share no schema, so they must write and read fields in exactly the same order with the same
 * encodings, and any new field has to go in at the same position in both.
 */
package ru.yandex.garvavo.core.entity;

import ru.yandex.med.entity.garvavo.GarvavoTaxonomy;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import app.payment.WalletResult;
import ru.yandex.med.call.core.entity.CallType;

public class CallRequest implements Parcelable {

  public String callId;
  public String roomId;
  public boolean videoEnabled;
  public boolean audioEnabled;
  public GarvavoService service;
  public boolean urgent;
  public GarvavoSubject subject;
  public GarvavoTaxonomy taxonomy;
  public Session session;
  public Session lastSession;
  public Chat chat;
  public SessionMediaType mediaType;
  public CallType callType;
  public WalletResult user;

  public void setCallId(String callId) {
    this.callId = callId;
  }

  public void setSession(Session session) {
    this.session = session;
  }

  public void setMediaType(SessionMediaType mediaType) {
    this.mediaType = mediaType;
  }

  public void setAudioEnabled(boolean audioEnabled) {
    this.audioEnabled = audioEnabled;
  }

  public void setService(GarvavoService service) {
    this.service = service;
  }

  public void setSubject(GarvavoSubject subject) {
    this.subject = subject;
  }

  public void setTaxonomy(GarvavoTaxonomy taxonomy) {
    this.taxonomy = taxonomy;
  }

  public void setUser(@NonNull WalletResult user) {
    this.user = user;
  }

  public CallType getCallType() {
    return callType;
  }

  public Chat getChat() {
    return chat;
  }

  public String getRoomId() {
    return roomId;
  }

  public Session getLastSession() {
    return lastSession;
  }

  public String getCallId() {
    return callId;
  }

  public Session getSession() {
    return session;
  }

  public SessionMediaType getMediaType() {
    return mediaType;
  }

  public GarvavoService getService() {
    return service;
  }

  public GarvavoSubject getSubject() {
    return subject;
  }

  public GarvavoTaxonomy getTaxonomy() {
    return taxonomy;
  }

  public WalletResult getUser() {
    return user;
  }

  public boolean getVideoEnabled() {
    return videoEnabled;
  }

  public boolean getUrgent() {
    return urgent;
  }

  public boolean getAudioEnabled() {
    return audioEnabled;
  }

  public void setVideoEnabled(boolean videoEnabled) {
    this.videoEnabled = videoEnabled;
  }

  public void setCallType(CallType callType) {
    this.callType = callType;
  }

  public void setChat(Chat chat) {
    this.chat = chat;
  }

  public void setRoomId(String roomId) {
    this.roomId = roomId;
  }

  public void setUrgent(boolean urgent) {
    this.urgent = urgent;
  }

  public void setLastSession(Session lastSession) {
    this.lastSession = lastSession;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Write order is the wire format: user, callId, roomId, the video and audio flags, service,
    // urgent, taxonomy, subject, session, lastSession, chat, then the two enum ordinals.
    dest.writeParcelable(this.user, flags);
    dest.writeString(this.callId);
    dest.writeString(this.roomId);
    // Booleans go out as one byte, 1 for true and 0 for false; the reader treats any nonzero byte
    // as true.
    dest.writeByte(this.videoEnabled ? (byte) 1 : (byte) 0);
    dest.writeByte(this.audioEnabled ? (byte) 1 : (byte) 0);
    dest.writeParcelable(this.service, flags);
    dest.writeByte(this.urgent ? (byte) 1 : (byte) 0);
    dest.writeParcelable(this.taxonomy, flags);
    dest.writeParcelable(this.subject, flags);
    dest.writeParcelable(this.session, flags);
    dest.writeParcelable(this.lastSession, flags);
    dest.writeParcelable(this.chat, flags);
    // Enums are stored by ordinal, with -1 meaning null. For example, a null mediaType writes -1
    // and reads back as null, while a constant at ordinal 2 writes 2 and reads back as
    // values()[2]. Reordering or inserting constants therefore changes what earlier parcels decode
    // to.
    dest.writeInt(this.mediaType == null ? -1 : this.mediaType.ordinal());
    dest.writeInt(this.callType == null ? -1 : this.callType.ordinal());
  }

  public CallRequest() {
  }

  public CallRequest(Parcel in) {
    // Reads mirror writeToParcel step for step; one read out of order shifts every later read onto
    // the wrong bytes.
    this.user = in.readParcelable(WalletResult.class.getClassLoader());
    this.callId = in.readString();
    this.roomId = in.readString();
    this.videoEnabled = in.readByte() != 0;
    this.audioEnabled = in.readByte() != 0;
    this.service = in.readParcelable(GarvavoService.class.getClassLoader());
    this.urgent = in.readByte() != 0;
    this.taxonomy = in.readParcelable(GarvavoTaxonomy.class.getClassLoader());
    this.subject = in.readParcelable(GarvavoSubject.class.getClassLoader());
    this.session = in.readParcelable(Session.class.getClassLoader());
    this.lastSession = in.readParcelable(Session.class.getClassLoader());
    this.chat = in.readParcelable(Chat.class.getClassLoader());
    int tmpMediaType = in.readInt();
    // An ordinal outside the current values() range throws ArrayIndexOutOfBoundsException instead
    // of yielding null.
    this.mediaType = tmpMediaType == -1 ? null : SessionMediaType.values()[tmpMediaType];
    int tmpCallType = in.readInt();
    this.callType = tmpCallType == -1 ? null : CallType.values()[tmpCallType];
  }

  @Override
  public int describeContents() {
    // Returns 0 because the parcel carries no file descriptors.
    return 0;
  }

  /**
   * The framework calls createFromParcel when unmarshalling and newArray when it needs a typed
   * array.
   */
  public static final Creator<CallRequest> CREATOR = new Creator<CallRequest>() {
    @Override
    public CallRequest createFromParcel(Parcel source) {
      return new CallRequest(source);
    }

    @Override
    public CallRequest[] newArray(int size) {
      return new CallRequest[size];
    }
  };
}
