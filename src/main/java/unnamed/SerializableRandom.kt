package unnamed

import java.io.Serializable
import java.util.Random
import kotlin.random.AbstractPlatformRandom

/**
 * Wraps a java.util.Random as a Kotlin Random that serializes along with it.
 */
class SerializableRandom(override val impl: Random): AbstractPlatformRandom(), Serializable
