package com.jakewharton.rxbinding4.view;

import android.view.View;

import io.reactivex.rxjava3.core.Observable;
import kotlin.Unit;

/** Stand-in for RxBinding's view clicks (not in the build): clicks emits Unit on each click of the view. */
public final class RxView {
    public static Observable<Unit> clicks(View view) {
        // Unlike RxBinding, disposing never clears this click listener.
        return Observable.create(emitter -> view.setOnClickListener(v -> emitter.onNext(Unit.INSTANCE)));
    }
}
