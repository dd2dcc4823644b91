package app.auth

import app.data.api.RestApi

class AuthServiceHolder {
    var authService: RestApi? = null
}
