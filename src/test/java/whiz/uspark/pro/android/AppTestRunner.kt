package whiz.uspark.pro.android

import java.lang.reflect.Method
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
 * last one started in the shared sandbox is stopped first.
 */
class AppTestRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        val koin = (sandbox as AndroidSandbox).bootstrappedClass<Any>(GlobalContext::class.java)
        koin.getMethod("stopKoin").invoke(koin.getField("INSTANCE").get(null))
        val environment = sandbox.testEnvironment
        environment.javaClass.getMethod("setInstallContentProviders", Boolean::class.javaPrimitiveType)
            .invoke(environment, true)
        super.beforeTest(sandbox, method, bootstrappedMethod)
    }
}
