// Stand-in for the device-id helper (OAID and fallback ids), under its shrunk name. It answers like
// a device with no OAID support and no fallback ids: the OAID lookup reports an error and the ids
// are empty.
package k;

import android.content.Context;

import n.k.b.a.b;

public class a {

    public static void Z(Context context, b listener) {
        listener.onOAIDGetError(new UnsupportedOperationException("OAID not supported"));
    }

    public static String c0() {
        return "";
    }

    public static String a0() {
        return "";
    }

    public static String X(Context context) {
        return "";
    }
}
