/*
 * Finds the first char from s at or after startIndex, with t ignoring case, and returns (index, 1)
 * or null.
 */
package dd

import kotlin.jvm.internal.Lambda

class i_2(val s: CharArray, val t: Boolean) :
    Lambda<Pair<Int, Int>?>(2), (CharSequence, Int) -> Pair<Int, Int>? {
    override fun invoke(sequence: CharSequence, startIndex: Int): Pair<Int, Int>? {
        val index = sequence.indexOfAny(s, startIndex, t)
        return if (index < 0) null else (index to 1)
    }
}
