/*
 * Receives the cloud messaging service's reply to a register call as a binder callback. For
 * transaction code 1, onTransact unpacks a status, a string and an optional payload, then passes
 * the status and string to the PendingResult given at construction. The constructor attaches this
 * object under the callback interface name so that the service can call it.
 */
package app.gms.cloudmessaging;

import android.os.BadParcelableException;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

import java.util.Objects;

import app.gms.api.CallbackPayload;
import app.tasks.PendingResult;
import app.viewbinding.ViewBindings;

public final class RegisterCallbackStub extends Binder implements IInterface {
  public final PendingResult callback;

  @Override
  public final IBinder asBinder() {
    return this;
  }

  @Override
  public final boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
    // Codes above the last user call code are system transactions handled by Binder. Lower codes
    // must begin with the expected interface token.
    if (i > 16777215) {
      if (super.onTransact(i, parcel, parcel2, i2)) {
        return true;
      }
    } else {
      parcel.enforceInterface(getInterfaceDescriptor());
    }
    if (i == 1) {
      Parcelable.Creator<Status> statusCreator = Status.CREATOR;
      // Each parcelable is preceded by an int flag, and zero means null.
      Status status = parcel.readInt() == 0 ? null : statusCreator.createFromParcel(parcel);
      String string = parcel.readString();
      Parcelable.Creator<CallbackPayload> payloadCreator = CallbackPayload.CREATOR;
      CallbackPayload payload = parcel.readInt() != 0 ? payloadCreator.createFromParcel(parcel) : null;

      // Check data size after reading parcelables
      int dataSize = parcel.dataAvail();
      // Bytes left over mean the sender wrote more than this layout expects, so the call fails
      // rather than ignoring them.
      if (dataSize > 0) {
        StringBuilder sb = new StringBuilder(45 + String.valueOf(dataSize).length());
        sb.append("Parcel data not fully consumed, unread size: ");
        sb.append(dataSize);
        throw new BadParcelableException(sb.toString());
      }

      // Pass data to callback
      ViewBindings.deliverResult(status, string, callback);
      return true;
    }
    // Unknown codes return false, so the caller treats the transaction as unhandled.
    return false;
  }

  public RegisterCallbackStub(CloudMessagingApi cloudMessagingApi, PendingResult pendingResult) {
    super();
    this.callback = pendingResult;
    Objects.requireNonNull(cloudMessagingApi);
    attachInterface(this, "com.google.android.gms.cloudmessaging.internal.IRegisterCallback");
  }
}
