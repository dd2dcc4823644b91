package executor

import jd.e_2
import jd.p_2

class SingleProviderHolder(
    val provider: p_2
) : p_2.b_2 {

    override fun a(requestScope: e_2): p_2 = provider
}
