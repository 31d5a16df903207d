package app.ui.option

/** One choice of a settings option: its value, its label, and whether it is the chosen one. */
class QualityOption(val value: Int, val title: String, var selected: Boolean)
