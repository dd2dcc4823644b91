/*
 * Gives every OkHttp call the same EventListener instance, so any listener state is shared across
 * calls.
 */
package executor

import okhttp3.Call
import okhttp3.EventListener as p_2

class SingleProviderHolder(
    val provider: p_2
) : p_2.Factory {

    override fun create(call: Call): p_2 = provider
}
