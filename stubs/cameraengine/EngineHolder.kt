// Stand-in for CameraView's camera engine under another name: holds the engine's callbacks.
package cameraengine

import camerabridge.CameraEventDispatcher

class EngineHolder(@JvmField val callbacks: CameraEventDispatcher)
