/*
 * A Parcelable that carries a result callback between processes as a binder. Writing it creates a
 * ResultReceiverStub on first use and writes that stub's binder. Reading it back wraps the
 * received binder through asInterface. A result arriving at the stub is passed to dispatchResult.
 * It is posted through handler when handler is set and called directly on the calling thread
 * otherwise.
 */
package app.resultreceiver;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

@SuppressLint("BanParcelableUsage")
public class ResultReceiver implements Parcelable {

	public final boolean isLocal = false;
	public final Handler handler = null;
	public IResultReceiver receiver;

	public void dispatchResult(int resultCode, Bundle resultData) {
	}

	public class ResultReceiverStub extends IResultReceiver.IResultReceiverStub {

		public ResultReceiverStub() {
		}

		@Override
		public void onReceiveResult(int resultCode, Bundle resultData) {
			// handler is a final field initialised to null, so results reach dispatchResult
			// directly on the binder thread that delivered them.
			Handler handler = ResultReceiver.this.handler;
			if (handler != null) {
				handler.post(new ResultRunnable(resultCode, resultData));
			} else {
				ResultReceiver.this.dispatchResult(resultCode, resultData);
			}
		}
	}

	public class ResultRunnable implements Runnable {
		public final int resultCode;
		public final Bundle resultData;

		public ResultRunnable(int resultCode, Bundle resultData) {
			this.resultCode = resultCode;
			this.resultData = resultData;
		}

		public void run() {
			ResultReceiver.this.dispatchResult(this.resultCode, this.resultData);
		}
	}

	public ResultReceiver(Parcel in) {
		// In the process that wrote the stub, this yields the stub itself. Elsewhere it yields a
		// proxy whose onReceiveResult throws.
		this.receiver = IResultReceiver.IResultReceiverStub.asInterface(in.readStrongBinder());
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(@NonNull Parcel parcel, int i) {
		// The lock makes concurrent writes share one stub, so every parcel written from this
		// object carries the same binder.
		synchronized (this) {
			if (this.receiver == null) {
				this.receiver = new ResultReceiverStub();
			}
			parcel.writeStrongBinder(this.receiver.asBinder());
		}
	}

	public static final Creator<ResultReceiver> CREATOR = new Creator<ResultReceiver>() {
		@Override
		public ResultReceiver createFromParcel(Parcel in) {
			return new ResultReceiver(in);
		}

		@Override
		public ResultReceiver[] newArray(int size) {
			return new ResultReceiver[size];
		}
	};
}
