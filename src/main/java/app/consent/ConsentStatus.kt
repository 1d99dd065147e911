package app.consent

/** The user's ad consent, read from the stored IAB TCF strings by [ConsentHelper]. */
enum class ConsentStatus { NONE, NON_PERSONALIZED, ALL, NOT_REQUIRED }
