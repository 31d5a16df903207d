package app.time

import java.util.concurrent.TimeUnit

object TimeUnitConverter {
    @JvmStatic
    fun convertDouble(duration: Double, sourceUnit: TimeUnitHolder, targetUnit: TimeUnitHolder): Double {
        // For example, milliseconds to seconds gives a factor of 0, so 1500.0 / 1000 yields 1.5.
        val factor = targetUnit.timeUnit.convert(1, sourceUnit.timeUnit)
        // A zero factor means the target unit is coarser, so divide by the inverse factor
        return if (factor > 0)
            duration * factor
        else duration / sourceUnit.timeUnit.convert(1, targetUnit.timeUnit)
    }

    @JvmStatic
    fun convertLong(duration: Long, sourceUnit: TimeUnitHolder, targetUnit: TimeUnitHolder): Long {
        // Truncates, so 1500 ms becomes 1 s.
        return targetUnit.timeUnit.convert(duration, sourceUnit.timeUnit)
    }
}
