package com.xinlan.imageeditlibrary.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Stand-in for the image-edit library's text field (not served) that tells a listener when the
 * back key closes the keyboard.
 */
public class CustomEditTextWithBackPressEvent extends AppCompatEditText {
    public interface OnBackPressListener {
        void onBackPress();
    }

    public OnBackPressListener onBackPressListener;

    public CustomEditTextWithBackPressEvent(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnBackPressListener(OnBackPressListener listener) {
        onBackPressListener = listener;
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP && onBackPressListener != null) {
            onBackPressListener.onBackPress();
        }
        return super.onKeyPreIme(keyCode, event);
    }
}
