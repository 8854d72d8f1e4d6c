package unnamed

import java.io.Serializable
import java.util.Random

/**
 * Wraps a java.util.Random as a Kotlin Random that serializes along with it.
 */
class SerializableRandom(val impl: Random): kotlin.random.Random(), Serializable {
    // The upper bitCount bits of the wrapped generator's next int; 0 bits give 0.
    override fun nextBits(bitCount: Int): Int = impl.nextInt().ushr(32 - bitCount) and (-bitCount).shr(31)
}
