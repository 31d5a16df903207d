/*
 * Kotlin no-argument function objects, one shared instance per index 0 to 9, whose invoke either
 * does nothing and returns Unit or returns a state holder picked by the same index. Indices 0 to 4
 * are no-op actions, 5 to 8 map to the photo, video, share and file state holders, and 9 falls
 * through to the default holder.
 */
package app.state;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import state.core.StateHolder;

import state.values.PhotoState;
import state.values.VideoState;
import state.values.ShareState;
import state.values.FileState;
import state.values.DefaultState;

public final class LazyStateFunction extends Lambda implements Function0 {
    public static final LazyStateFunction ordinalZero = new LazyStateFunction(0);
    public static final LazyStateFunction ordinalOne = new LazyStateFunction(1);
    public static final LazyStateFunction ordinalTwo = new LazyStateFunction(2);
    public static final LazyStateFunction ordinalThree = new LazyStateFunction(3);
    public static final LazyStateFunction ordinalFour = new LazyStateFunction(4);
    public static final LazyStateFunction ordinalFive = new LazyStateFunction(5);
    public static final LazyStateFunction ordinalSix = new LazyStateFunction(6);
    public static final LazyStateFunction ordinalSeven = new LazyStateFunction(7);
    public static final LazyStateFunction ordinalEight = new LazyStateFunction(8);
    public static final LazyStateFunction ordinalNine = new LazyStateFunction(9);
    public final int index;

    public LazyStateFunction(int index) {
        // Arity 0 is passed to the Kotlin Lambda base, matching Function0.
        super(0);
        this.index = index;
    }

    /**
     * Any index other than 5 to 8 gets DefaultState.holder; through invoke this is reached only
     * with index 9 or above, since 0 to 4 return Unit first.
     */
    public final StateHolder resolve() {
        switch (this.index) {
            case 5:
                return PhotoState.holder;
            case 6:
                return VideoState.holder;
            case 7:
                return ShareState.holder;
            case 8:
                return FileState.holder;
            default:
                return DefaultState.holder;
        }
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                // The first five indices have no result, and Unit.INSTANCE is the Kotlin value for
                // that.
                return Unit.INSTANCE;
            case 1:
                return Unit.INSTANCE;
            case 2:
                return Unit.INSTANCE;
            case 3:
                return Unit.INSTANCE;
            case 4:
                return Unit.INSTANCE;
            case 5:
                return resolve();
            case 6:
                return resolve();
            case 7:
                return resolve();
            case 8:
                return resolve();
            default:
                return resolve();
        }
    }
}
