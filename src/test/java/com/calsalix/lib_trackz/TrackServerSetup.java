package com.calsalix.lib_trackz;

import org.junit.AfterClass;
import org.junit.BeforeClass;

import trackserver.TrackServer;

/** Runs the tracking server stand-in on loopback for a test class and points the app at it. */
public abstract class TrackServerSetup {
    public static TrackServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = TrackServer.start(0);
        System.setProperty("track.baseUrl", server.getBaseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }
}
