package app.util

object ApiConfig {
    /**
     * Declared var, so it can be reassigned at runtime. It ends with a slash. The system property
     * `vest.api.baseUrl` sets it at start, e.g. to the API server replacement on this machine.
     */
    var baseUrl: String = System.getProperty("vest.api.baseUrl") ?: "https://api.service.example/"

    /**
     * The real-name (face) verification service's base, ending with a slash, where H5ViewModel fetches a
     * verification's result. The system property `vest.face.baseUrl` sets it at start, e.g. to this machine.
     */
    var faceBaseUrl: String = System.getProperty("vest.face.baseUrl") ?: "https://aip.baidubce.com/"
}
