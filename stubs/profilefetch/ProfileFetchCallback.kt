package profilefetch

/** Stand-in for the Facebook SDK's profile request callback (sign-in SDK, not rebuilt); no request is made. */
class ProfileFetchCallback
