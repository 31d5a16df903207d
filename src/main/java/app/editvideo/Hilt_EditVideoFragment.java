/*
 * Supplies a fragment with its dependency component and a context wrapper built around it. The
 * FragmentComponentManager is created lazily inside generatedComponent. The FragmentContextWrapper
 * is made on the first attach or getContext call and returned by getContext afterwards.
 * onGetLayoutInflater clones the inflater with another wrapper. Both onAttach overloads create the
 * wrapper, then resolve the component as an EditVideoFragment_GeneratedInjector a single time.
 */
package app.editvideo;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.base.BaseFragment;
import di.generated.ComponentProvider;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.Preconditions;
import ui.ViewUtils;

public abstract class Hilt_EditVideoFragment<VB extends ViewDataBinding>
        extends BaseFragment<VB> implements ComponentProvider {

	public ViewComponentManager.FragmentContextWrapper componentManager;
	public boolean contextReady;
	/**
	 * Volatile so the lock-free first null check never sees a half-built manager; creation happens
	 * under componentLock at most once.
	 */
	public volatile FragmentComponentManager generatedComponentManager;
	public final Object componentLock = new Object();
	/**
	 * One flag covers both onAttach overloads, so only the first attach resolves the component.
	 */
	public boolean injected = false;

	@Override
	public final Object generatedComponent() {
		if (this.generatedComponentManager == null) {
			synchronized (this.componentLock) {
				if (this.generatedComponentManager == null) {
					this.generatedComponentManager = new FragmentComponentManager(this);
				}
			}
		}
		return this.generatedComponentManager.generatedComponent();
	}

	@Override
	public final Context getContext() {
		// Null is returned only when the base context is null and contextReady is false. In every
		// other case the wrapper made once is returned, even after detachment.
		if (super.getContext() == null && !contextReady) {
			return null;
		} else {
			ensureComponentManager();
			return this.componentManager;
		}
	}

	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return ViewUtils.wrapFactory(this, super.getDefaultViewModelProviderFactory());
	}

	public final void ensureComponentManager() {
		if (componentManager == null) {
			// Guarded by the null check, so the first context seen defines the wrapper and
			// contextReady for the life of the instance.
			final var context = super.getContext();
			componentManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
			contextReady = ViewUtils.isContextReady(super.getContext());
		}
	}

	@Override
	public final void onAttach(Context context) {
		super.onAttach(context);
		ensureComponentManager();
		if (!this.injected) {
			this.injected = true;
			// nothing to inject; only the component and fragment types are checked
			final var injector = (EditVideoFragment_GeneratedInjector)generatedComponent();
			final var fragment = (EditVideoFragment)this;
			injector.getClass();
		}
	}

	@Override
	public final void onAttach(Activity activity) {
		super.onAttach(activity);
		final ViewComponentManager.FragmentContextWrapper wrapper = this.componentManager;
		// Raises IllegalStateException when a wrapper already exists for another activity, which
		// means the same instance is being attached to a new host.
		Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
				"onAttach called multiple times with different Context! " +
				"Hilt Fragments should not be retained.");
		ensureComponentManager();
		if (!this.injected) {
			this.injected = true;
			// nothing to inject; only the component and fragment types are checked
			final var injector = (EditVideoFragment_GeneratedInjector)generatedComponent();
			final var fragment = (EditVideoFragment)this;
			injector.getClass();
		}
	}

	@Override
	public final LayoutInflater onGetLayoutInflater(final Bundle savedInstanceState) {
		final var inflater = super.onGetLayoutInflater(savedInstanceState);
		return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
	}
}
