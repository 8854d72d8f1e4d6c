package whiz.uspark.pro.android

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import java.io.File
import java.lang.reflect.Method
import java.net.Socket
import org.junit.runners.model.FrameworkMethod
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.bytecode.Sandbox

/**
 * Robolectric as the host of the whole app: like Android, it installs the manifest's content
 * providers (androidx.startup's WorkManager initializer, ProcessLifecycleOwner, Firebase) before
 * the Application's onCreate. Robolectric 4.18 has that step but leaves it off. Each test is a
 * new process for the app: Robolectric makes a new Application, and the Koin context that the
 * last one started in the shared sandbox is stopped first, and the server stand-in is started
 * anew from its seed data, so no test sees what another one wrote.
 */
class AppTestRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        val koin = (sandbox as AndroidSandbox).bootstrappedClass<Any>(GlobalContext::class.java)
        koin.getMethod("stopKoin").invoke(koin.getField("INSTANCE").get(null))
        // The process lifecycle starts anew too: the last app's observers (its version gate) and
        // its count of started screens would otherwise carry over to this one.
        val process = sandbox.bootstrappedClass<Any>(ProcessLifecycleOwner::class.java)
        val owner = process.getDeclaredField("sInstance").apply { isAccessible = true }.get(null)
        val registry = sandbox.bootstrappedClass<Any>(LifecycleRegistry::class.java)
            .getConstructor(sandbox.bootstrappedClass<Any>(LifecycleOwner::class.java)).newInstance(owner)
        mapOf("mRegistry" to registry, "mStartedCounter" to 0, "mResumedCounter" to 0, "mPauseSent" to true, "mStopSent" to true)
            .forEach { (name, value) -> process.getDeclaredField(name).apply { isAccessible = true }.set(owner, value) }
        val environment = sandbox.testEnvironment
        environment.javaClass.getMethod("setInstallContentProviders", Boolean::class.javaPrimitiveType)
            .invoke(environment, true)
        restartServer()
        super.beforeTest(sandbox, method, bootstrappedMethod)
    }

    private companion object {
        var server: Process? = null

        init {
            Runtime.getRuntime().addShutdownHook(Thread { server?.destroy() })
            // The JVM keeps HTTP connections alive across tests; one to the last server would fail.
            System.setProperty("http.keepAlive", "false")
        }

        fun restartServer() {
            server?.run { destroy(); waitFor() }
            val port = (System.getenv("STUB_SERVER_PORT") ?: "8089").toInt()
            File("build").mkdirs()
            server = ProcessBuilder("node", "stubs/server/server.js").redirectErrorStream(true)
                .redirectOutput(ProcessBuilder.Redirect.appendTo(File("build/server.log"))).start()
            repeat(100) {
                if (runCatching { Socket("127.0.0.1", port).close() }.isSuccess) return
                Thread.sleep(100)
            }
            error("the server stand-in did not start on port $port")
        }
    }
}
