package permission;

/**
 * Constants of the runtime-permission helper.
 */
public final class RxPermissionsConstants {

    /** Log tag of the permission fragment. */
    public static final String TAG = "RxPermissions";

    private RxPermissionsConstants() {
    }
}
