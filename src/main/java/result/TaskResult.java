/*
 * Holds a task's outcome (a notification envelope, a ready flag, a message and an error) and
 * carries it across a Parcel. writeToParcel and the Parcel constructor must keep the same order,
 * result, message, ready, error, since values are read back by position and not by name.
 */
package result;

import android.os.Parcel;
import android.os.Parcelable;

import app.inbox.model.NotificationEnvelope;

public class TaskResult implements Parcelable {

    public NotificationEnvelope result;
    public boolean ready;
    public String message;
    public Throwable error;

    public NotificationEnvelope getResult() {
        return result;
    }

    public String getMessage() {
        return message;
    }

    public Throwable getError() {
        return error;
    }

    public boolean isReady() {
        return ready;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void setResult(NotificationEnvelope result) {
        this.result = result;
    }

    public void setReady(boolean ready) {
        this.ready = ready;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setError(Throwable error) {
        this.error = error;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.result, flags);
        dest.writeString(this.message);
        // The boolean is stored as one byte; reading treats any non-zero byte as true.
        dest.writeByte(this.ready ? (byte) 1 : (byte) 0);
        // The error goes through Java serialization, so a throwable holding a non-serializable
        // object can fail to write here.
        dest.writeSerializable(this.error);
    }

    public TaskResult() {
    }

    public TaskResult(Parcel in) {
        this.result = in.readParcelable(NotificationEnvelope.class.getClassLoader());
        this.message = in.readString();
        this.ready = in.readByte() != 0;
        this.error = (Throwable) in.readSerializable();
    }

    public static final Parcelable.Creator<TaskResult> CREATOR = new Parcelable.Creator<TaskResult>() {
        public TaskResult createFromParcel(Parcel source) {
            return new TaskResult(source);
        }

        public TaskResult[] newArray(int size) {
            return new TaskResult[size];
        }
    };
}
