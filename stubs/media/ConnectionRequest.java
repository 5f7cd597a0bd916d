/*
 * Stand-in for Media3's Format handed to a DRM session pre-acquire (TaskRunner library case 0).
 * Plain stand-in: only the members the tree's library cases use; the app never
 * reaches them.
 */
package media;

public class ConnectionRequest {
}
