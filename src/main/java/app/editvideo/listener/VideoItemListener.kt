package app.editvideo.listener

/** Listener of the clips of the editor's strip (a long press is taken by it). */
interface VideoItemListener
