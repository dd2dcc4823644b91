/*
 * Wraps a compiled regex: a reports whether the whole input matches, and toString gives the
 * pattern.
 */
package dd

import java.io.Serializable
import java.util.regex.Pattern

class c_2(pattern: String) : Serializable {
    val s: Pattern = Pattern.compile(pattern)
    fun a(input: CharSequence): Boolean = s.matcher(input).matches()
    override fun toString(): String = s.toString()
}
