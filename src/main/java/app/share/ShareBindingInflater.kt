/*
 * Exposes ActivityShareBinding.inflate as a singleton function taking a LayoutInflater.
 */
package app.share

import android.view.LayoutInflater
import app.ui.binding.ActivityShareBinding

object ShareBindingInflater: (LayoutInflater) -> ActivityShareBinding by ActivityShareBinding::inflate
