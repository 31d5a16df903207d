package models

/** One onboarding page: its text, subtitle and picture. */
class TipItem(val content: String, val subtitle: String, val drawable: Int)
