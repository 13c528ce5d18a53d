/*
 * Mutable holder for one notification's text, links, image, tags and state. It is filled through
 * setters after the no-argument constructor and copied through a Parcel field by field.
 * writeToParcel and the Parcel constructor must keep the same fifteen fields in the same order,
 * since a Parcel carries no field names.
 */
package app.inbox.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.List;

public class NotificationPayload implements Parcelable {
   public static final Parcelable.Creator<NotificationPayload> CREATOR = new Parcelable.Creator<NotificationPayload>() {
      public NotificationPayload createFromParcel(Parcel in) {
         return new NotificationPayload(in);
      }

      public NotificationPayload[] newArray(int size) {
         return new NotificationPayload[size];
      }
   };
   public String type;
   public String message;
   public String title;
   /**
    * Boxed, so null means no time was given.
    */
   public Long timestamp;
   /**
    * Boxed like timestamp; isRead can return null, so callers must not unbox it blindly.
    */
   public Boolean read;
   public String deepLink;
   public String icon;
   public String imageUrl;
   public String actionUrl;
   public String label;
   public String footer;
   public String header;
   public List<String> tags;
   public String trackingId;
   public String extraInfo;

   public void setLabel(String label) {
      this.label = label;
   }

   public void setTitle(String title) {
      this.title = title;
   }

   public void setType(String type) {
      this.type = type;
   }

   public void setIcon(String icon) {
      this.icon = icon;
   }

   public void setDeepLink(String deepLink) {
      this.deepLink = deepLink;
   }

   public void setMessage(String message) {
      this.message = message;
   }

   public String getActionUrl() {
      return this.actionUrl;
   }

   public String getImageUrl() {
      return this.imageUrl;
   }

   @NonNull
   public List<String> getTags() {
      // Never returns null: an unset list reads as an immutable empty list, while a set list is
      // returned as stored, not copied.
      return this.tags == null ? Collections.emptyList() : this.tags;
   }

   public String getFooter() {
      return this.footer;
   }

   public int describeContents() {
      return 0;
   }

   public String getHeader() {
      return this.header;
   }

   public String getLabel() {
      return this.label;
   }

   public String getTitle() {
      return this.title;
   }

   public String getType() {
      return this.type;
   }

   public String getIcon() {
      return this.icon;
   }

   public String getDeepLink() {
      return this.deepLink;
   }

   public Boolean isRead() {
      return this.read;
   }

   public void setTimestamp(Long timestamp) {
      this.timestamp = timestamp;
   }

   public void setRead(Boolean read) {
      this.read = read;
   }

   public void setActionUrl(String actionUrl) {
      this.actionUrl = actionUrl;
   }

   public void setImageUrl(String imageUrl) {
      this.imageUrl = imageUrl;
   }

   public void setTags(List<String> tags) {
      this.tags = tags;
   }

   public void setExtraInfo(String extraInfo) {
      this.extraInfo = extraInfo;
   }

   public void setTrackingId(String trackingId) {
      this.trackingId = trackingId;
   }

   public void writeToParcel(Parcel dest, int flags) {
      dest.writeString(this.type);
      dest.writeString(this.message);
      dest.writeString(this.title);
      // writeValue records the type and accepts null, so a null timestamp or read flag comes back
      // as null; writeLong on a null Long would throw while unboxing.
      dest.writeValue(this.timestamp);
      dest.writeValue(this.read);
      dest.writeString(this.deepLink);
      dest.writeString(this.icon);
      dest.writeString(this.imageUrl);
      dest.writeString(this.actionUrl);
      dest.writeString(this.label);
      dest.writeString(this.footer);
      dest.writeString(this.header);
      // A null list is written as a marker, and createStringArrayList then gives back null, not an
      // empty list.
      dest.writeStringList(this.tags);
      dest.writeString(this.trackingId);
      dest.writeString(this.extraInfo);
   }

   public void setFooter(String footer) {
      this.footer = footer;
   }

   public void setHeader(String header) {
      this.header = header;
   }

   /**
    * Empty payload for building through setters; every field starts null.
    */
   public NotificationPayload() {
   }

   /**
    * Reads in exactly the order writeToParcel writes; adding a field means adding it at the same
    * place in both.
    */
   public NotificationPayload(Parcel in) {
      this.type = in.readString();
      this.message = in.readString();
      this.title = in.readString();
      // readValue returns the boxed value or null, matching writeValue above.
      this.timestamp = (Long)in.readValue(Long.class.getClassLoader());
      this.read = (Boolean)in.readValue(Boolean.class.getClassLoader());
      this.deepLink = in.readString();
      this.icon = in.readString();
      this.imageUrl = in.readString();
      this.actionUrl = in.readString();
      this.label = in.readString();
      this.footer = in.readString();
      this.header = in.readString();
      this.tags = in.createStringArrayList();
      this.trackingId = in.readString();
      this.extraInfo = in.readString();
   }
}
