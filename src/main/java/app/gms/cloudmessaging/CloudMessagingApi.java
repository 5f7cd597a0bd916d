/*
 * Declares the cloud messaging API. The static spec pairs its name with a client builder and a
 * client key. Instances are built through BaseApi with that spec, options and settings.
 */
package app.gms.cloudmessaging;

import android.content.Context;

import com.google.android.gms.internal.measurement.ab_2;

import app.gms.api.ApiOptions;
import app.gms.api.ApiSettings;
import app.gms.api.BaseApi;
import app.gms.api.ClientKey;
import app.gms.registry.ApiSpec;

public final class CloudMessagingApi extends BaseApi {
  public static final ApiSpec API;

  static {
    ClientKey clientKey = new ClientKey();
    ab_2 clientBuilder = new ab_2(1);
    API = new ApiSpec("CloudMessaging.API", clientBuilder, clientKey);
  }

  public CloudMessagingApi(Context context, ApiSpec apiSpec, ApiOptions options, ApiSettings settings) {
    super(context, apiSpec, options, settings);
  }
}
