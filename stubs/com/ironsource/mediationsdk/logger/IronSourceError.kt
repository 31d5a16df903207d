package com.ironsource.mediationsdk.logger

/** Stand-in for ironSource's error (ad SDK, not served): a code and a message. */
class IronSourceError(val errorCode: Int, val errorMessage: String)
