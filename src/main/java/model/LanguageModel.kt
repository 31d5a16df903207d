package model

import java.util.Locale

/**
 * One language the app offers: its name, description, flag asset folder, Locale and whether it is
 * the chosen one.
 */
class LanguageModel(
    val name: String,
    val description: String,
    val folder: String,
    val locale: Locale,
    var selected: Boolean
)
