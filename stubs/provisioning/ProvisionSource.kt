package provisioning

/** Stand-in for ExoPlayer's DRM session manager, which the provisioning role is built from. */
interface ProvisionSource
