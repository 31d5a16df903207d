package app.interfaces

import app.editvideo.listener.VideoItemListener

/** The editor's controller as listener of its clips. */
interface EditListener : VideoItemListener
