package priority

/** Stand-in for the data-transport send priority (not served). */
enum class SendPriority { DEFAULT, VERY_LOW, HIGHEST }
