package app.util

object ApiConfig {
    /**
     * Declared var, so it can be reassigned at runtime. It ends with a slash.
     */
    var baseUrl: String = "https://api.service.example/"
}
