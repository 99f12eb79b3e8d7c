/*
 * Extends Robolectric's runner so that each test method's sandbox class loader, built from the
 * default configuration, leaves three packages to the ordinary JVM class loader and does not
 * instrument them.
 */
package com.solnonor.edu;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

/**
 * Robolectric, with the server stand-in (and Gson, whose trees tests read from its store) loaded
 * outside the sandbox, so that one server serves every test class of the JVM.
 */
public class StandInRunner extends RobolectricTestRunner {
    public StandInRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        // Exclusions are only added to the inherited configuration. If these packages were
        // acquired, each sandbox would load its own classes, each with its own static fields, so
        // their objects and state could not be shared across test classes.
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquirePackage("com.solnonor.stub")
                .doNotAcquirePackage("fi.iki.elonen")
                .doNotAcquirePackage("com.google.gson")
                .build();
    }
}
