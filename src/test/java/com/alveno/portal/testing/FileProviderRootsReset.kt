package com.alveno.portal.testing

import androidx.core.content.FileProvider
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin

/**
 * Robolectric plug-in (src/test/resources/META-INF/services): before each test, forgets the roots FileProvider keeps
 * per authority for the whole JVM. Each test has its own data folders, so the roots a test before it left would make
 * every file this test shares "outside the configured roots" (its viewer never opens).
 */
class FileProviderRootsReset : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() =
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
}
