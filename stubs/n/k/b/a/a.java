// Stand-in for the device-id helper, under its shrunk name: per-process cache of the device ids
// (a imei, b/c/d the fallback ids), filled by its callers.
package n.k.b.a;

public class a {
    public static volatile String a;
    public static volatile String b;
    public static volatile String c;
    public static volatile String d;
}
