package app.time

import java.util.concurrent.TimeUnit

/** A duration unit, backed by its java.util.concurrent.TimeUnit. */
class TimeUnitHolder(val timeUnit: TimeUnit)
