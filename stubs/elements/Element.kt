package elements

/** Stand-in for an unidentified library's array element type (only its empty array is used). */
class Element
