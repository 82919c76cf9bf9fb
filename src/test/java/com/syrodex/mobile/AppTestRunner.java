package com.syrodex.mobile;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.AndroidSandbox;
import org.robolectric.internal.bytecode.Sandbox;

import java.lang.reflect.Method;

/**
 * Robolectric as the app's host, starting it as Android does: the content providers of the
 * manifest (WorkManager's and Firebase's initializers, the FileProvider) are installed before
 * Application.onCreate. Robolectric leaves that off unless its test environment is told so.
 * As Android's runtime does, it gives the process a default handler for uncaught exceptions,
 * which logs them (FATAL EXCEPTION): without one, Crashlytics' handler ends the whole JVM.
 * The server stand-in starts first, so that the hosts file and trust store the JVM is given exist
 * before the app looks up any name.
 */
public class AppTestRunner extends RobolectricTestRunner {

    public AppTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
        TestServer.start();
        if (Thread.getDefaultUncaughtExceptionHandler() == null) {
            Thread.setDefaultUncaughtExceptionHandler((thread, error) -> {
                System.err.println("FATAL EXCEPTION: " + thread.getName());
                error.printStackTrace();
            });
        }
    }

    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
        Object environment = ((AndroidSandbox) sandbox).getTestEnvironment();
        environment.getClass().getMethod("setInstallContentProviders", boolean.class).invoke(environment, true);
        super.beforeTest(sandbox, method, bootstrappedMethod);
    }
}
