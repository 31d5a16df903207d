/*
 * Base fragment that supplies a Hilt fragment component and a component-aware context, and injects
 * the view model factory when it is attached. generatedComponent lazily creates the
 * FragmentComponentManager once under componentLock. ensureComponentContext wraps the host context
 * the first time it runs, and getContext and onGetLayoutInflater hand out wrapped contexts. Either
 * onAttach overload performs the injection once, guarded by injected, reading the factory from the
 * activity component.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.base.BaseFragment;
import app.main.ActivityComponentImpl;
import app.main.FragmentComponentImpl;

import di.generated.ComponentProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import ui.ViewUtils;

import app.core.ViewModelFactory;

import dagger.hilt.internal.Preconditions;

public abstract class HiltBaseFragment<VB extends ViewDataBinding> extends BaseFragment<VB> implements ComponentProvider {
    public volatile FragmentComponentManager generatedComponentManager;
    public ViewComponentManager.FragmentContextWrapper componentContext;
    public final Object componentLock = new Object();

    public boolean contextReady;
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets the unlocked read see a fully built
        // manager, and the second check inside the lock stops two threads from each creating one.
        if (generatedComponentManager == null) {
            synchronized (componentLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null while no host context exists, unless contextReady was set by an earlier
        // ensureComponentContext call.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    public final void ensureComponentContext() {
        // The wrapper is created only once, so later calls, including a second attach, reuse it,
        // and contextReady keeps the value from that first call.
        if (componentContext == null) {
            Context superContext = super.getContext();
            componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(superContext, this);
            contextReady = ViewUtils.isContextReady(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with a wrapped context means layouts inflated for this fragment get
        // the Hilt-wrapped context rather than the plain host one.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper manager = componentContext;
        // Rejects a reattach to a different activity than the one the existing wrapper was built
        // from; a first attach, with no wrapper yet, always passes.
        Preconditions.checkState(manager == null || FragmentComponentManager.findActivity(manager) == activity,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained.");
        ensureComponentContext();
        // The injected flag keeps the factory from being assigned more than once, even if both
        // onAttach overloads run.
        if (!injected) {
            injected = true;
            ViewModelOwnerInjector injector = (ViewModelOwnerInjector) generatedComponent();
            // These casts require every concrete subclass to be a ViewModelOwner and the component
            // to be a FragmentComponentImpl; otherwise the first attach throws ClassCastException.
            ViewModelOwner fragment = (ViewModelOwner) this;
            ActivityComponentImpl activityComponent = ((FragmentComponentImpl) injector).activityComponent;
            fragment.viewModelFactory = activityComponent.getViewModelFactory();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        if (!injected) {
            injected = true;
            ViewModelOwnerInjector injector = (ViewModelOwnerInjector) generatedComponent();
            ViewModelOwner fragment = (ViewModelOwner) this;
            ActivityComponentImpl activityComponent = ((FragmentComponentImpl) injector).activityComponent;
            fragment.viewModelFactory = activityComponent.getViewModelFactory();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewUtils.wrapFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
