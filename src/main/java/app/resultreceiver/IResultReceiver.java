/*
 * Defines a one-method Binder interface that delivers an int result code and an optional Bundle.
 * The nested stub receives incoming transactions, checks the interface token and unpacks the
 * arguments into onReceiveResult. asInterface turns a raw IBinder into an IResultReceiver. It
 * returns the registered local object when the binder lives in this process and wraps it in a
 * proxy otherwise. The proxy does not send anything: its onReceiveResult throws.
 */
package app.resultreceiver;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

/**
 * Обёртка AIDL интерфейса
 * {@link android.support.v4.os.IResultReceiver}
 */
public interface IResultReceiver extends IInterface {
	/**
	 * The token is built at runtime by turning each '$' into '.'. Both sides must use the same
	 * string, because attachInterface, queryLocalInterface and enforceInterface all match on it.
	 */
	String DESCRIPTOR = "android$support$v4$os$IResultReceiver".replace('$', '.');

	void onReceiveResult(int resultCode, Bundle resultData) throws RemoteException;

	class ParcelUtils {
		public static <T> T readNullableParcelable(Parcel input, Parcelable.Creator<T> creator) {
			// The writer must put a leading int flag before the value. Nonzero means a parcelable
			// follows and is created by the creator; zero yields null and reads nothing more.
			return input.readInt() != 0 ? creator.createFromParcel(input) : null;
		}

		public static Object readParcelable(Parcel in, Parcelable.Creator creator) {
			return readNullableParcelable(in, creator);
		}
	}

	abstract class IResultReceiverStub extends Binder implements IResultReceiver {
		public IResultReceiverStub() {
			// Registering this object under DESCRIPTOR is what lets queryLocalInterface in
			// asInterface return the stub itself within the same process.
			this.attachInterface(this, DESCRIPTOR);
		}

		public static IResultReceiver asInterface(IBinder binder) {
			if (binder == null) {
				return null;
			}
			IInterface localInterface = binder.queryLocalInterface(DESCRIPTOR);
			if ((localInterface != null) && (localInterface instanceof IResultReceiver)) {
				return (IResultReceiver) localInterface;
			}
			// A foreign or remote binder gets a proxy; calls on it throw
			// UnsupportedOperationException.
			return new IResultReceiverProxy(binder);
		}

		@Override
		public IBinder asBinder() {
			return this;
		}

		@Override
		public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
			// Only user call codes carry the interface token, so only they are checked. A
			// mismatched token makes enforceInterface throw instead of dispatching.
			if (code >= Binder.FIRST_CALL_TRANSACTION && code <= Binder.LAST_CALL_TRANSACTION) {
				data.enforceInterface(DESCRIPTOR);
			}
			if (code == Binder.INTERFACE_TRANSACTION) {
				reply.writeString(DESCRIPTOR);
				return true;
			} else if (code == 1) {
				this.onReceiveResult(data.readInt(), (Bundle) ParcelUtils.readParcelable(data, Bundle.CREATOR));
				return true;
			}

			return super.onTransact(code, data, reply, flags);
		}

		public static class IResultReceiverProxy implements IResultReceiver {

			public IBinder remote;

			public IResultReceiverProxy(IBinder remote) {
				this.remote = remote;
			}

			@Override
			public IBinder asBinder() {
				return this.remote;
			}

			@Override
			public void onReceiveResult(int resultCode, Bundle resultData) throws RemoteException {
				// Delivering results through the remote binder is not supported here.
				throw new UnsupportedOperationException();
			}
		}
	}
}
