/*
 * ViewModel giving two coroutine scopes, one on the IO dispatcher and one on the main dispatcher,
 * both built on one shared Job; clearing the ViewModel cancels that Job and so every coroutine
 * launched in either scope.
 */
package app.base;

import androidx.lifecycle.ViewModel;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

public class ScopedViewModel extends ViewModel
{
	public final Job job;
	public final CoroutineScope ioScope;
	public final CoroutineScope uiScope;

	public ScopedViewModel()
	{
		// A plain Job, so a failing coroutine in either scope cancels the shared job and with it
		// the other scope.
		job = JobKt.Job(null);
		CoroutineContext ioContext = Dispatchers.getIO();
		CoroutineContext uiContext = Dispatchers.getMain();
		uiScope = CoroutineScopeKt.CoroutineScope(uiContext.plus(job));
		ioScope = CoroutineScopeKt.CoroutineScope(ioContext.plus(job));
	}

	@Override
	public void onCleared()
	{
		job.cancel(null);
		JobKt.cancel(uiScope.getCoroutineContext(), null);
		JobKt.cancel(ioScope.getCoroutineContext(), null);
	}
}
