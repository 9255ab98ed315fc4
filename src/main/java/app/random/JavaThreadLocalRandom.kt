package app.random

import java.util.Random
import java.util.concurrent.ThreadLocalRandom

/**
 * Kotlin Random backed by the current thread's ThreadLocalRandom.
 */
class JavaThreadLocalRandom : kotlin.random.Random() {

    /**
     * current() is looked up on every access, so each calling thread uses its own generator. One
     * cached instance would be shared across threads.
     */
    val impl: Random
        get() = ThreadLocalRandom.current()

    /**
     * The upper bitCount bits of a random Int; 0 when bitCount is 0.
     */
    override fun nextBits(bitCount: Int): Int {
        return impl.nextInt().ushr(32 - bitCount) and (-bitCount).shr(31)
    }

    /**
     * These go straight to ThreadLocalRandom's bounded methods, which throw
     * IllegalArgumentException when the bound range is empty.
     */
    override fun nextLong(from: Long, until: Long): Long {
        return ThreadLocalRandom.current().nextLong(from, until)
    }

    override fun nextDouble(until: Double): Double {
        return ThreadLocalRandom.current().nextDouble(until)
    }

    override fun nextInt(from: Int, until: Int): Int {
        return ThreadLocalRandom.current().nextInt(from,until)
    }

    override fun nextLong(until: Long): Long {
        return ThreadLocalRandom.current().nextLong(until)
    }
}
