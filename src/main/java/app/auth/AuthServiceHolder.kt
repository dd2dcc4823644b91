/*
 * Mutable RestApi slot; TokenAuthenticator gives up while it is null.
 */
package app.auth

import app.data.api.RestApi

class AuthServiceHolder {
    @JvmField var authService: RestApi? = null
}
