package random

import platformrandom.RandomProvider
import java.util.Random
import java.util.concurrent.ThreadLocalRandom

class ThreadLocalRandomProvider : RandomProvider() {
    override fun provideRandom(): Random {
        // Each thread gets its own instance; never share the returned Random across threads.
        return ThreadLocalRandom.current()
    }
}
