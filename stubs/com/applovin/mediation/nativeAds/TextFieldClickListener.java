package com.applovin.mediation.nativeAds;

import android.view.View;

import app.imageedit.fragment.AddTextFragment;

/**
 * Stand-in for a shrinker-merged click-listener class; only the kind the project's files build:
 * 13, a tap on the text panel's field, shows the field in the light colours while typing.
 */
public final class TextFieldClickListener implements View.OnClickListener {
    public final Object owner;
    public final int kind;

    public TextFieldClickListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 13) ((AddTextFragment) owner).applyTheme(false);
    }
}
