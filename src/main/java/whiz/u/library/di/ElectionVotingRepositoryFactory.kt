/*
 * Module-internal Koin definition that builds the election voting repository from its API, which
 * the scope resolves by concrete implementation type.
 */
package whiz.u.library.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import whiz.u.library.data.remote.impl.ElectionVotingApiImpl
import whiz.u.library.data.repository.impl.ElectionVotingRepositoryImpl

internal val electionVotingRepositoryFactory: Function2<Scope, ParametersHolder, ElectionVotingRepositoryImpl> =
    { scope, _ ->
        ElectionVotingRepositoryImpl(scope.get<ElectionVotingApiImpl>())
    }
