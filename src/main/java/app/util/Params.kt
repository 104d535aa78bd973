package app.util

/** SharedPreferences key names of the session (UserSession). */
object Params {
    const val PARAMS_USER_TOKEN = "USER_TOKEN"
}
