package uni.UNICC92CD0

import io.dcloud.uts.minus

// Comparator returning a random sign, used to shuffle the keys
internal object ShuffleComparator: Function2<String, String, Number> {
    override fun invoke(a: String, b: String): Number {
        // The result lies in [-0.5, 0.5), so either sign is about equally likely.
        return io.dcloud.uts.Math.random() - 0.5;
    }
}
