/*
 * Receives binder calls in one of two modes fixed by the constructor. In mode 0 the stub registers
 * itself under a descriptor and, after the interface token check, hands each call to
 * handleTransaction, which subclasses override. In mode 1 it decodes sign-in callback payloads by
 * code. Only code 8 acts, posting the SignInResponse to the SignInResponseHandler's handler; the
 * other known codes are read and discarded. Each known code then writes a no-exception reply.
 */
package util.immutable;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import auth.AccountResult;
import auth.AuthResult;
import auth.SignInResponse;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

import connection.ConnectionStatus;

import parcels.ParcelCodec;

import signin.SignInResponseHandler;

import tasks.TaggedRunnable;

public abstract class ServiceStub extends Binder implements IInterface {
    // 0: stub attached to an interface descriptor, 1: sign-in callback stub
    public final int mode;

    public ServiceStub() {
        this.mode = 1;
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        boolean handleTransaction = true;
        switch (this.mode) {
            case 0:
                // 16777215 is IBinder.LAST_CALL_TRANSACTION, so codes up to it are app calls and
                // must carry this interface's token, or enforceInterface throws SecurityException.
                // Higher codes go to Binder.onTransact first and only fall through here when it
                // does not handle them.
                if (code <= 16777215) {
                    data.enforceInterface(getInterfaceDescriptor());
                } else if (super.onTransact(code, data, reply, flags)) {
                    break;
                }
                handleTransaction = handleTransaction(code, data, reply);
                break;
            default:
                if (code <= 16777215) {
                    data.enforceInterface(getInterfaceDescriptor());
                } else if (super.onTransact(code, data, reply, flags)) {
                    break;
                }
                // An unknown code returns false without writing a reply.
                switch (code) {
                    case 3:
                        ParcelCodec.readParcelable(data, ConnectionStatus.CREATOR);
                        ParcelCodec.readParcelable(data, AuthResult.CREATOR);
                        ParcelCodec.finishReading(data);
                        break;
                    case 4:
                        ParcelCodec.readParcelable(data, Status.CREATOR);
                        ParcelCodec.finishReading(data);
                        break;
                    case 6:
                        ParcelCodec.readParcelable(data, Status.CREATOR);
                        ParcelCodec.finishReading(data);
                        break;
                    case 7:
                        ParcelCodec.readParcelable(data, Status.CREATOR);
                        ParcelCodec.readParcelable(data, GoogleSignInAccount.CREATOR);
                        ParcelCodec.finishReading(data);
                        break;
                    case 8:
                        SignInResponse response = (SignInResponse) ParcelCodec.readParcelable(data, SignInResponse.CREATOR);
                        ParcelCodec.finishReading(data);
                        // A mode 1 stub is expected to be a SignInResponseHandler. Posting moves
                        // the work out of this binder call and onto that handler.
                        SignInResponseHandler responseHandler = (SignInResponseHandler) this;
                        TaggedRunnable task = new TaggedRunnable(responseHandler, response, 9);
                        responseHandler.handler.post(task);
                        break;
                    case 9:
                        ParcelCodec.readParcelable(data, AccountResult.CREATOR);
                        ParcelCodec.finishReading(data);
                        break;
                    default:
                        return false;
                }
                reply.writeNoException();
                return handleTransaction;
        }
        return handleTransaction;
    }

    /**
     * The default declines every code, so mode 0 calls fail unless a subclass overrides this.
     */
    public boolean handleTransaction(int code, Parcel data, Parcel reply) {
        return false;
    }

    public ServiceStub(String descriptor) {
        this.mode = 0;
        attachInterface(this, descriptor);
    }
}
