/*
 * Starts the stub config server once per JVM, when the runner class is loaded, and publishes its
 * loopback URL as a system property before Robolectric creates any test application.
 */
package com.quavonex.livevideochat.randomvideocall.randomchat;

import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.io.UncheckedIOException;

import unnamed.ConfigServer;

/**
 * Robolectric with the stub config server running on loopback before the application is created;
 * the "randomchat.server" setting points ApiConfig at it.
 */
public class AppTestRunner extends RobolectricTestRunner {
    static {
        try {
            System.setProperty("randomchat.server", ConfigServer.start().url);
        } catch (IOException e) {
            // A static initializer cannot throw a checked exception, so the failure is rethrown
            // unchecked and the runner class then fails to load.
            throw new UncheckedIOException(e);
        }
    }

    public AppTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }
}
