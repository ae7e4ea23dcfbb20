package com.ixvafen.slm.testing;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;
import org.robolectric.internal.bytecode.Sandbox;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import stubserver.Store;

/**
 * Robolectric runner for tests that reach the backend: starts the stand-in server once per JVM on
 * 127.0.0.1 (a free port) and sets the system property slm.server before any Application is
 * created, keeps the server's classes out of the sandbox (one server and one state, visible to the
 * tests as stubserver.Store), and resets that state from the seed before each test.
 * Use: {@code @RunWith(ServerRunner.class)}.
 */
public class ServerRunner extends RobolectricTestRunner {

    public ServerRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
        Backend.start();
    }

    /** The named class also sets this sandbox apart from plain runners' (their cache key ignores packages). */
    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquirePackage("stubserver.").doNotAcquireClass("stubserver.Store").build();
    }

    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
        Store.reset();
        super.beforeTest(sandbox, method, bootstrappedMethod);
        // ButterKnife ignores clicks while its static debounce flag is off; the runnable that turns it back
        // on is dropped when a test ends before the main looper runs it, so turn it on for each test.
        Field enabled = sandbox.getRobolectricClassLoader().loadClass("butterknife.internal.DebouncingOnClickListener")
                .getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }
}
