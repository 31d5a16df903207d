/*
 * Holds one list whose element type depends on use: Lottie keyframes for the animatable-value
 * methods, SortedEntry items kept ordered by their key order, or Glide TranscoderEntry items
 * searched for a transcoder. The type chosen at construction only decides whether the list starts
 * out null (type 4) and how toString prints it. Callers must use the methods that match what they
 * stored, because each method casts the elements to its own type. Only the two transcoder lookups
 * are synchronized.
 */
package registry;

import app.ui.util.SortedEntry;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.PathKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.PointKeyframeAnimation;
import com.airbnb.lottie.model.animatable.AnimatableValue;
import com.airbnb.lottie.value.Keyframe;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;
import com.bumptech.glide.load.resource.transcode.TranscoderEntry;
import com.bumptech.glide.load.resource.transcode.UnitTranscoder;

import java.util.ArrayList;
import java.util.List;

public final class ImageRegistry implements AnimatableValue {
    // Selects the behaviour of this instance; 4 keeps a lazily created sorted list
    public final int type;
    /**
     * Starts null for type 4 until addSorted or addAll creates it; other constructors start it
     * with a list.
     */
    public List entries;

    public ImageRegistry(ArrayList list) {
        type = 1;
        entries = list;
    }

    public ImageRegistry(int type) {
        this.type = type;
        if (type == 4) {
            entries = null;
        } else {
            entries = new ArrayList();
        }
    }

    @Override
    public BaseKeyframeAnimation createAnimation() {
        // A static first keyframe picks PointKeyframeAnimation, otherwise PathKeyframeAnimation;
        // an empty list makes get(0) throw IndexOutOfBoundsException.
        return (((Keyframe) entries.get(0)).isStatic())
                ? new PointKeyframeAnimation(entries)
                : new PathKeyframeAnimation(entries);
    }

    @Override
    public List getKeyframes() {
        return entries;
    }

    @Override
    public boolean isStatic() {
        return (entries.size() == 1) && ((Keyframe) entries.get(0)).isStatic();
    }

    public void addSorted(SortedEntry entry) {
        if (entries == null) {
            entries = new ArrayList();
        }

        // Inserts before the first entry with a strictly larger order, so equal orders keep
        // arrival order; example: orders 1,3,3 plus a new 3 give 1,3,3,3 with the new entry last
        // among the threes.
        for (int i = 0; i < entries.size(); i++) {
            if (((SortedEntry) entries.get(i)).key.order > entry.key.order) {
                entries.add(i, entry);
                return;
            }
        }

        entries.add(entry);
    }

    public void addAll(ImageRegistry other) {
        if (other.entries == null) {
            return;
        }

        if (entries == null) {
            // The capacity is only a sizing hint; entries still go in one by one through
            // addSorted, so the merged list stays ordered.
            entries = new ArrayList(other.entries.size());
        }

        for (SortedEntry entry : (List<SortedEntry>) other.entries) {
            addSorted(entry);
        }
    }

    public synchronized ResourceTranscoder getTranscoder(Class fromClass, Class toClass) {
        // A target assignable from the source is answered with the unit transcoder, and no entry is
        // consulted.
        if (toClass.isAssignableFrom(fromClass)) {
            return UnitTranscoder.get();
        }

        // The first match wins, so list order decides between overlapping entries; a match needs
        // the entry's source type to accept fromClass and its target to be a subtype of toClass.
        for (TranscoderEntry entry : (List<TranscoderEntry>) entries) {
            if (entry.fromClass.isAssignableFrom(fromClass) &&
                toClass.isAssignableFrom(entry.toClass)) {
                return entry.transcoder;
            }
        }

        throw new IllegalArgumentException(
                "No transcoder registered to transcode from " +
                        fromClass + " to " + toClass);
    }

    public synchronized ArrayList getTranscodeClasses(Class fromClass, Class toClass) {
        ArrayList result = new ArrayList();

        // Same identity shortcut as getTranscoder, answered with just toClass.
        if (toClass.isAssignableFrom(fromClass)) {
            result.add(toClass);
            return result;
        }

        // Collects each distinct matching target class in list order; an empty result means no
        // entry can transcode between the two classes.
        for (TranscoderEntry entry : (List<TranscoderEntry>) entries) {
            if (entry.fromClass.isAssignableFrom(fromClass) &&
                toClass.isAssignableFrom(entry.toClass) &&
                !result.contains(entry.toClass)) {
                result.add(entry.toClass);
            }
        }

        return result;
    }

    @Override
    public String toString() {
        switch (type) {
            case 4: {
                if (entries == null) {
                    // A list that was never created prints as empty text instead of failing.
                    return "";
                }

                StringBuilder builder = new StringBuilder();
                // Every entry is followed by a newline, including the last one.
                for (SortedEntry entry : (List<SortedEntry>) entries) {
                    builder.append(entry.toString()).append('\n');
                }
                return builder.toString();
            }
            default:
                return super.toString();
        }
    }
}
