package app.data.model

/**
 * Response of POST /RestLayer/Logout. The body is not read; only a successful result matters.
 */
class LogoutResponse
