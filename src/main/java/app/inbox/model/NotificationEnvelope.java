/*
 * Pairs a notification payload with a service catalog so both can travel together in a Parcel;
 * each is written and restored as a nested Parcelable.
 */
package app.inbox.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.model.ServiceCatalog;

public final class NotificationEnvelope implements Parcelable {
   public static final Parcelable.Creator<NotificationEnvelope> CREATOR = new Parcelable.Creator<NotificationEnvelope>() {
      public NotificationEnvelope createFromParcel(Parcel in) {
         return new NotificationEnvelope(in);
      }

      public NotificationEnvelope[] newArray(int size) {
         return new NotificationEnvelope[size];
      }
   };
   public final NotificationPayload notification;
   public final ServiceCatalog extras;

   public NotificationEnvelope(NotificationPayload notification, ServiceCatalog extras) {
      this.notification = notification;
      this.extras = extras;
   }

   public NotificationPayload getNotification() {
      return this.notification;
   }

   public ServiceCatalog getExtras() {
      return this.extras;
   }

   public int describeContents() {
      return 0;
   }

   public void writeToParcel(Parcel dest, int flags) {
      // Write order must match the Parcel constructor, which reads notification first and extras
      // second; swapping either side would cast the wrong object.
      dest.writeParcelable(this.notification, flags);
      dest.writeParcelable(this.extras, flags);
   }

   public NotificationEnvelope(Parcel in) {
      // Each nested read uses its own class's loader so the concrete type can be found.
      this.notification = (NotificationPayload)in.readParcelable(NotificationPayload.class.getClassLoader());
      this.extras = (ServiceCatalog)in.readParcelable(ServiceCatalog.class.getClassLoader());
   }
}
