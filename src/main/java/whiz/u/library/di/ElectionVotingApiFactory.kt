/*
 * Creates a new ElectionVotingApiImpl with no dependencies, so nothing is resolved from the scope.
 */
package whiz.u.library.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import whiz.u.library.data.remote.impl.ElectionVotingApiImpl

val ElectionVotingApiFactory =
    { scope: Scope, params: ParametersHolder ->
        ElectionVotingApiImpl()
    }
