/*
 * When invoked, adds the SavedStateHandle to the Koin ParametersHolder and returns whatever add
 * returns.
 */
package unnamed

import androidx.lifecycle.SavedStateHandle
import org.koin.core.parameter.ParametersHolder

class SavedStateHandleProvider( val parametersHolder: ParametersHolder,
                                val savedStateHandle: SavedStateHandle):
    () -> Any? {
    override fun invoke(): Any? = parametersHolder.add(savedStateHandle)
}
