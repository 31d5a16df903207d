package com.nlbn.ads.util

/** The ad wrapper's Application base under its full name (the stand-in m_2). */
typealias AdsApplication = m_2
