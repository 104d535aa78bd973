package com.zeus.stallion.vest.testing

import org.koin.core.context.stopKoin
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin

/**
 * Robolectric creates the Application anew for every test in one JVM, while Koin's context is process-wide:
 * closing it before each test lets ProApp.onCreate start Koin as it does once per process on a device.
 */
class KoinReset : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() {
        stopKoin()
    }
}
