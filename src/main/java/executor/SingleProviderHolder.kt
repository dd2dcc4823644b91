package executor

import okhttp3.Call as e_2
import okhttp3.EventListener as p_2

class SingleProviderHolder(
    val provider: p_2
) : p_2.Factory {

    override fun create(requestScope: e_2): p_2 = provider
}
