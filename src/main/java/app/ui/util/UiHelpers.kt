/*
 * Converts between integer codes and names for SVG units, aspect modes, gradient spreads, fragment
 * operations and view visibility, and applies visibility codes to views. parseUnit and unitName
 * use the same codes 1 to 9, so a name survives a round trip. visibilityToState, getViewState and
 * applyOperation share the codes 2 for VISIBLE, 3 for GONE and 4 for INVISIBLE, so a state read
 * from a view can be applied back to it. The rest are small string builders, most of them
 * returning the finished text.
 */
package app.ui.util

import android.net.Uri
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentLogging
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerViewLabel
import java.util.Collections
import java.util.HashMap
import org.xml.sax.Attributes
import registry.KeyedRegistry

object UiHelpers {

    /**
     * The multiplication runs before the integer division, so less precision is lost; e.g. 30, 5,
     * 4, 10 gives 150 / 4 = 37, plus 10 = 47.
     */
    fun scaleOffset(perSecondRate: Int, elapsedSec: Int, divideBy: Int, base: Int) = perSecondRate * elapsedSec / divideBy + base

    /**
     * Any code outside the listed ones, 0 included, maps to the text "null", not to a null
     * reference.
     */
    fun aspectRatioModeName(value: Int) = when (value) {
        1 -> "meet"
        2 -> "slice"
        else -> "null"
    }

    /**
     * Codes 1 to 9 are the inverses of parseUnit.
     */
    fun unitName(value: Int) = when (value) {
        1 -> "px"
        2 -> "em"
        3 -> "ex"
        4 -> "in"
        5 -> "cm"
        6 -> "mm"
        7 -> "pt"
        8 -> "pc"
        9 -> "percent"
        else -> "null"
    }

    fun operationName(value: Int) = when (value) {
        1 -> "NONE"
        2 -> "ADDING"
        3 -> "REMOVING"
        else -> "null"
    }

    fun visibilityStateName(value: Int) = when (value) {
        1 -> "REMOVED"
        2 -> "VISIBLE"
        3 -> "GONE"
        4 -> "INVISIBLE"
        else -> "null"
    }

    /**
     * Matching is case-sensitive, so "Pad" throws like any other unknown name; a null name throws
     * NullPointerException instead.
     */
    fun parseGradientSpread(name: String?): Int {
        if (name == null) {
            throw NullPointerException("Name is null")
        }
        return when (name) {
            "pad" -> 1
            "reflect" -> 2
            "repeat" -> 3
            else -> throw IllegalArgumentException("No enum constant com.caverock.androidsvg.SVG.GradientSpread.$name")
        }
    }

    /**
     * The returned codes are the ones unitName turns back into names.
     */
    fun parseUnit(name: String?): Int {
        if (name == null) {
            throw NullPointerException("Name is null")
        }
        return when (name) {
            "px" -> 1
            "em" -> 2
            "ex" -> 3
            "in" -> 4
            "cm" -> 5
            "mm" -> 6
            "pt" -> 7
            "pc" -> 8
            "percent" -> 9
            else -> throw IllegalArgumentException("No enum constant com.caverock.androidsvg.SVG.Unit.$name")
        }
    }

    /**
     * Only the model class reaches the factory.
     */
    fun <T : ViewModel> createViewModel(
        factory: ViewModelProvider.Factory,
        modelClass: Class<T>,
        extras: KeyedRegistry
    ): T = factory.create(modelClass)

    // Applies a visibility state: 1 removes the view from its parent, 2..4 set VISIBLE, GONE or INVISIBLE.
    fun applyOperation(value: Int, view: View) {
        // Code 0 throws, and codes above 4 leave the view unchanged.
        when (value) {
            0 -> throw NullPointerException()
            1 -> {
                // A view with no parent is left alone rather than failing.
                val viewGroup = view.parent as ViewGroup?
                if (viewGroup != null) {
                    // The messages are built only when verbose fragment logging is on.
                    if (FragmentLogging.isLoggingEnabled(Log.VERBOSE)) {
                        Log.v("FragmentManager", "SpecialEffectsController: Removing view $view from container $viewGroup")
                    }
                    viewGroup.removeView(view)
                }
            }
            2 -> {
                if (FragmentLogging.isLoggingEnabled(Log.VERBOSE)) {
                    Log.v("FragmentManager", "SpecialEffectsController: Setting view $view to VISIBLE")
                }
                view.visibility = View.VISIBLE
            }
            3 -> {
                if (FragmentLogging.isLoggingEnabled(Log.VERBOSE)) {
                    Log.v("FragmentManager", "SpecialEffectsController: Setting view $view to GONE")
                }
                view.visibility = View.GONE
            }
            4 -> {
                if (FragmentLogging.isLoggingEnabled(Log.VERBOSE)) {
                    Log.v("FragmentManager", "SpecialEffectsController: Setting view $view to INVISIBLE")
                }
                view.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * Each of the three View constants maps to the code that applyOperation uses to restore it;
     * any other value throws.
     */
    fun visibilityToState(value: Int) = when (value) {
        View.VISIBLE -> 2
        View.INVISIBLE -> 4
        View.GONE -> 3
        else -> throw IllegalArgumentException("Unknown visibility $value")
    }

    /**
     * A fully transparent view that is still VISIBLE is reported as 4, the same code as INVISIBLE.
     */
    fun getViewState(view: View) = if (view.alpha == 0.0f && view.visibility == View.VISIBLE) {
        4
    } else {
        visibilityToState(view.visibility)
    }

    fun addFour(top: Int, right: Int, bottom: Int, left: Int) = top + right + bottom + left

    /**
     * Returns the position of the SvgAttribute constant matched by the attribute's local name.
     */
    fun getAttributeType(attributes: Attributes, index: Int) = SvgAttribute.fromName(attributes.getLocalName(index)).ordinal

    fun appendExceptionLabel(view: RecyclerView, builder: StringBuilder) = builder.append(RecyclerViewLabel.exceptionLabel(view)).toString()

    fun concatWithInt(prefix: String, number: Int, suffix: String) = StringBuilder(prefix).append(number).append(suffix).toString()

    fun concatWithTwoInts(prefix: String, first: Int, separator: String, second: Int) = StringBuilder(prefix).append(first).append(separator).append(second).toString()

    fun concatWithThreeValues(prefix: String, first: Int, separator: String, second: Int, suffix: String) = StringBuilder(prefix).append(first).append(separator).append(second).append(suffix).toString()

    fun concatWithLong(prefix: String, number: Long, suffix: String) = StringBuilder(prefix).append(number).append(suffix).toString()

    fun concatUri(prefix: String, uri: Uri) = StringBuilder(prefix).append(uri).toString()

    fun concatFragment(prefix: String, fragment: Fragment, suffix: String) = StringBuilder(prefix).append(fragment).append(suffix).toString()

    fun concatTwo(prefix: String, value: String) = prefix + value

    @JvmStatic
    fun concatThree(first: String, second: String, third: String) = StringBuilder(first).append(second).append(third).toString()

    fun concatFour(first: String, second: String, third: String, fourth: String) = first + second + third + fourth

    /**
     * This returns the whole builder contents, not only the appended part; the other append
     * helpers that return a String do the same.
     */
    fun appendIntAndChar(builder: StringBuilder, value: Int, suffix: Char) = builder.append(value).append(suffix).toString()

    fun appendLongAndString(builder: StringBuilder, value: Long, suffix: String) = builder.append(value).append(suffix).toString()

    fun appendThreeStrings(builder: StringBuilder, first: String, second: String, third: String) = builder.append(first).append(second).append(third).toString()

    fun appendFourStrings(builder: StringBuilder, extraCameraModel: String, supportType: String, device: String, level: String) = builder.append(extraCameraModel).append(supportType).append(device).append(level).toString()

    /**
     * The newBuilder helpers return the builder itself so that callers can keep appending.
     */
    fun newBuilderIntString(prefix: String, number: Int, suffix: String) = StringBuilder(prefix).append(number).append(suffix)

    fun newBuilderTwoIntsStrings(prefix: String, manufacturer: Int, model: String, userSerial: Int, deviceModel: String) = StringBuilder(prefix).append(manufacturer).append(model).append(userSerial).append(deviceModel)

    fun newBuilderThreeStrings(first: String, second: String, third: String) = StringBuilder(first).append(second).append(third)

    fun newBuilderFourStrings(prefix: String, first: String, second: String, third: String, fourth: String) = StringBuilder(prefix).append(first).append(second).append(third).append(fourth)

    /**
     * Each single call is synchronized, but iterating over the map still needs the caller to
     * synchronize on it.
     */
    fun newSynchronizedMap(): MutableMap<Any, Any> = Collections.synchronizedMap(HashMap())

    /**
     * Writes into the given builder and returns nothing; e.g. 1920, "x", 1080, "" adds
     * "1920x1080".
     */
    fun appendIntStringIntString(builder: StringBuilder, width: Int, separator: String, height: Int, suffix: String) {
        builder.append(width)
        builder.append(separator)
        builder.append(height)
        builder.append(suffix)
    }
}
