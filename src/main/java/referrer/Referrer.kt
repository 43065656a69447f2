package referrer

/** The value of key in the install referrer's query string, "" if it is absent. */
fun extractParam(referrer: String, key: String): String =
    referrer.split("&")
        .map { it.split("=", limit = 2) }
        .firstOrNull { it[0] == key }
        ?.getOrNull(1)
        .orEmpty()
