/*
 * Wraps ActivityRecordSuccessBinding.inflate in a singleton Function1, so the inflate step can be
 * passed wherever a LayoutInflater-to-binding function is expected.
 */
package app.recordsuccess

import android.view.LayoutInflater
import app.ui.binding.ActivityRecordSuccessBinding

/**
 * Function reference to [ActivityRecordSuccessBinding.inflate].
 */
object ActivityRecordSuccessInflater : 
    Function1<LayoutInflater, ActivityRecordSuccessBinding> {
    override operator fun invoke(
        inflater: LayoutInflater
    ): ActivityRecordSuccessBinding {
        return ActivityRecordSuccessBinding.inflate(inflater) 
   }
}
