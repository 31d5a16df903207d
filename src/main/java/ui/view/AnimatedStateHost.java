/*
 * Implemented by views that expose a StateAnimator for their state-driven animations.
 */
package ui.view;

import carbon.animation.StateAnimator;

public interface AnimatedStateHost {
    StateAnimator getStateAnimator();
}
