/*
 * No-argument action that calls runWeakRefQueueCleaningLoopUntilInterrupted on DebugProbesImpl.j.
 * INSTANCE holds one shared copy.
 */
package unnamed

import kotlinx.coroutines.debug.internal.DebugProbesImpl

class WeakRefCleanerAction : Function0<Unit> {

    override fun invoke() {
        DebugProbesImpl.j.runWeakRefQueueCleaningLoopUntilInterrupted()
    }

    companion object {
        @JvmField
        val INSTANCE = WeakRefCleanerAction()
    }
}
