package com.facebook.appevents;

import android.view.View;

import io.reactivex.rxjava3.core.Observable;
import kotlin.Unit;

/** Stand-in for RxBinding's view clicks (not in the build): c emits Unit on each click of the view. */
public final class i_2 {
    public static Observable<Unit> c(View view) {
        return Observable.create(emitter -> view.setOnClickListener(v -> emitter.onNext(Unit.INSTANCE)));
    }
}
