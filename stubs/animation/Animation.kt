// Stand-in for a view slide animator and its start hook under other names (library not identified).
package animation

import android.animation.ValueAnimator
import android.view.View

interface AnimationListener {
    fun slideIn()
}

class ViewSlideAnimator(val view: View) : ValueAnimator()
