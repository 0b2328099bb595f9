// Stand-in for the device-id (OAID) helper, under its shrunk name: result listener of an OAID lookup.
package n.k.b.a;

public interface b {
    void onOAIDGetComplete(String oaid);

    void onOAIDGetError(Exception error);
}
