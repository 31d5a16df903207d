/*
 * Base application class that sets up Hilt's application component manager at construction and, on
 * the first onCreate, gives the app its AppDependency before the ads base class runs its own
 * onCreate.
 */
package app.main;

import com.nlbn.ads.util.AdsApplication;
import com.dravelor.videorecorder.videoeditor.recorder.pro.NMHApp;

import app.bridge.DelegateAdapter;
import app.deps.AppDependency;
import di.generated.ComponentProvider;

public abstract class BaseApplication extends AdsApplication implements ComponentProvider {

    public final dagger.hilt.android.internal.managers.ApplicationComponentManager componentManager;
    public boolean injected = false;

    public BaseApplication() {
        componentManager = new dagger.hilt.android.internal.managers.ApplicationComponentManager(new DelegateAdapter(this, 15));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        // Builds the application component and injects the app once
        if (!this.injected) {
            this.injected = true;
            ApplicationComponent applicationComponent = (ApplicationComponent) generatedComponent();
            // The cast assumes the running application is the NMHApp subclass; any other subclass
            // fails here with a ClassCastException.
            NMHApp app = (NMHApp) this;
            app.dependency = new AppDependency();
        }

        super.onCreate();
    }
}
