/*
 * Holds one ViewModelSwitchProvider per view model, each bound to the id its get method switches
 * on; the constructor arguments are not stored.
 */
package app.main;

import di.components.ViewModelFactories;
import di.generated.ComponentMarker;

public final class ViewModelFactoriesImpl implements ViewModelFactories, ComponentMarker {
    /**
     * Ids follow the alphabetical order of the view-model classes, from 0 for CompressVideo to 8
     * for VideoFragment, so field order does not matter.
     */
    public ViewModelSwitchProvider editVideo = new ViewModelSwitchProvider(1);
    public ViewModelSwitchProvider faq = new ViewModelSwitchProvider(2);
    public ViewModelSwitchProvider shareVideo = new ViewModelSwitchProvider(7);
    public ViewModelSwitchProvider video = new ViewModelSwitchProvider(8);
    public ViewModelSwitchProvider photo = new ViewModelSwitchProvider(6);
    public ViewModelSwitchProvider mainActivity = new ViewModelSwitchProvider(5);
    public ViewModelSwitchProvider filePickerActivity = new ViewModelSwitchProvider(3);
    public ViewModelSwitchProvider compressVideo = new ViewModelSwitchProvider(0);
    public ViewModelSwitchProvider filePickerFragment = new ViewModelSwitchProvider(4);

    public ViewModelFactoriesImpl(ApplicationComponentImpl applicationComponent, ActivityRetainedComponentImpl activityRetainedComponent) {
    }
}
