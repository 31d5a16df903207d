package app.base;

import androidx.lifecycle.ViewModel;

import concurrent.dispatch.DefaultDispatcher;

import coroutinecontext.ContextElement;

import coroutines.AppDispatchers;
import coroutines.Job;

import jobs.Jobs;

import scopes.ContextScope;
import scopes.MainDispatcherHolder;

public class ScopedViewModel extends ViewModel
{
	public final Job job;
	public final ContextScope ioScope;
	public final ContextScope uiScope;

	/**
	 * Both scopes share one job, so cancelling it stops work started in either scope.
	 */
	public ScopedViewModel()
	{
		job = Jobs.newJob();
		DefaultDispatcher defaultDispatcher = AppDispatchers.defaultDispatcher;
		ContextElement ioContext = AppDispatchers.ioDispatcher;
		ContextElement uiContext = MainDispatcherHolder.dispatcher;
		uiScope = com.bumptech.glide.d_2.b(uiContext.plus(job));
		ioScope = com.bumptech.glide.d_2.b(ioContext.plus(job));
	}

	@Override
	public void onCleared()
	{
		// Cancels the shared job first, then each scope's context explicitly.
		job.cancel(null);
		Jobs.cancel(uiScope.coroutineContext);
		Jobs.cancel(ioScope.coroutineContext);
	}
}
