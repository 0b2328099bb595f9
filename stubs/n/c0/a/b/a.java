// Stand-in for the QR-scanner library's (com.yzq.zxinglibrary) scan config, under its shrunk name:
// switches a-f and colours g-i; handed to the scanner in the "zxingConfig" extra.
package n.c0.a.b;

import java.io.Serializable;

public class a implements Serializable {
    public boolean a;
    public boolean b;
    public boolean c;
    public boolean d;
    public boolean e;
    public boolean f;
    public int g;
    public int h;
    public int i;
}
