// Stand-in for the HH privacy-dialog SDK (com.hhjz.pdlib): only the listener the app implements;
// the app builds no privacy dialog, so nothing calls it.
package com.hhjz.pdlib;

public class AppStartPrivacyBuilder {

    public interface AgreeListener {
        void agree();

        void disagree();
    }
}
