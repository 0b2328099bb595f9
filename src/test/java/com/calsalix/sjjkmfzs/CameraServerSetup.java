package com.calsalix.sjjkmfzs;

import org.junit.AfterClass;
import org.junit.BeforeClass;

import camserver.CameraServer;

/** Runs the camera server stand-in on loopback for a test class and points the app at it. */
public abstract class CameraServerSetup {
    public static CameraServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = CameraServer.start(0);
        System.setProperty("app.baseUrl", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }
}
