/*
 * Stand-in for Media3's MediaDrmCallback (library code). Only unreachable library cases of
 * app.shared.TaggedDelegate use it, so it has just the members they name.
 */
package detail;

import app.dispatch.KeyRequest;
import app.dispatch.ProvisionRequest;

import java.util.UUID;

public interface DetailFragment {
    byte[] executeKeyRequest(UUID uuid, KeyRequest request);

    byte[] executeProvisionRequest(ProvisionRequest request);
}
