package app.ui.option

/** A choice in a picker: the value it stands for, its label and whether it is the chosen one. */
class QualityOption(val value: Int, val title: String, var selected: Boolean)
