/*
 * Stand-in for Media3's ExoMediaDrm.ProvisionRequest (library code). Only unreachable library cases of
 * app.shared.TaggedDelegate use it, so it has just the members they name.
 */
package app.dispatch;

public class ProvisionRequest {
}
