package ui.view;

import y3.m_2;

/**
 * Exposes the state animator so callers can drive state changes.
 */
public interface AnimatedStateHost {
    m_2 getStateAnimator();
}
