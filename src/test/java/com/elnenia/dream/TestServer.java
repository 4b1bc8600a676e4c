package com.elnenia.dream;

import com.sun.net.httpserver.HttpServer;

import stubserver.ReplacementServer;

/** Starts the replacement server once per class loader and points the HTTP proxy setting at it. */
public final class TestServer {
    private static HttpServer server;

    public static synchronized void start() throws java.io.IOException {
        if (server == null) {
            server = ReplacementServer.startAsProxy();
        }
    }
}
