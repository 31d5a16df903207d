package provider

/** Stand-in for a Carbon (tk.zielony:carbon) marker of colour factories. */
interface ColorProvider
