/*
 * Collects the whole flow and returns its last element, throwing NoSuchElementException when the
 * flow is empty.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.last

suspend fun <T> flowLast(flow: Flow<T>): T = flow.last()
