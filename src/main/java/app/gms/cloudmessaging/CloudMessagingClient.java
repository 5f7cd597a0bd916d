/*
 * Binds to the Play services cloud messaging service. The ServiceClient base class uses the start
 * action and descriptor below to bind, and asInterface wraps the binder it gets back. The class
 * also declares the minimum Play services version and the features the service must offer. The
 * constructor passes its context, looper and callbacks to the base class unchanged.
 */
package app.gms.cloudmessaging;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import app.binding.BlockedAppsMultiBinding;
import app.gms.api.ConnectionCallback;
import app.gms.api.ConnectionFailedListener;
import app.gms.client.ServiceClient;
import app.gms.feature.Feature;
import app.gms.featureset.FeatureSets;

public final class CloudMessagingClient extends ServiceClient {

  @Override
  public final int getMinApkVersion() {
    return 261200000;
  }

  @Override
  public final IInterface asInterface(IBinder iBinder) {
    if (iBinder == null) {
      return null;
    }
    IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.cloudmessaging.internal.ICloudMessagingService");
    // A binder in the same process may return the existing local proxy; a remote binder is wrapped
    // in a new proxy.
    if (queryLocalInterface instanceof CloudMessagingServiceProxy) {
      return (CloudMessagingServiceProxy) queryLocalInterface;
    }
    return new CloudMessagingServiceProxy(iBinder);
  }

  @Override
  public final Feature[] getRequiredFeatures() {
    return FeatureSets.REQUIRED;
  }

  @Override
  public final String getServiceDescriptor() {
    return "com.google.android.gms.cloudmessaging.internal.ICloudMessagingService";
  }

  @Override
  public final String getStartServiceAction() {
    return "com.google.android.gms.cloudmessaging.service.START";
  }

  public CloudMessagingClient(Context context, Looper looper,
                              int i, BlockedAppsMultiBinding blockedAppsMultiBinding,
                              ConnectionCallback connectionCallback, ConnectionFailedListener failedListener) {
    super(context, looper, i, blockedAppsMultiBinding, connectionCallback, failedListener);
  }
}
