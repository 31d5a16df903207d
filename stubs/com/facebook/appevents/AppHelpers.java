package com.facebook.appevents;

import android.content.Context;
import android.widget.Toast;

import java.util.Locale;

/**
 * Stand-in for a shrinker-merged class; the project's concurrent.dispatch.NoopDispatcher only extends it.
 * The app's helpers merged into it: showToast shows a toast, getLanguageDisplayName and getLanguageLocale give a
 * language's description and Locale from its name ("French", "english"), roundedBackground a rounded solid
 * background, decodeResourceBitmap a drawable resource as a bitmap.
 */
public class AppHelpers {
    /** Languages the app offers (one flag each in assets/flag_language): name, description, language tag. */
    private static final String[][] LANGUAGES = {
            {"english", "English", "en"}, {"french", "Français", "fr"}, {"german", "Deutsch", "de"},
            {"hindi", "हिन्दी", "hi"}, {"portuguese", "Português", "pt"}, {"spanish", "Español", "es"}};

    private static String[] language(String name) {
        for (String[] row : LANGUAGES) if (row[0].equalsIgnoreCase(name)) return row;
        return null;
    }

    public static String getLanguageDisplayName(String name) {
        String[] row = language(name);
        return row == null ? name : row[1];
    }

    public static Locale getLanguageLocale(String name) {
        String[] row = language(name);
        return row == null ? Locale.ENGLISH : new Locale(row[2]);
    }

    public static void showToast(int resId, Context context) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }

    public static android.graphics.drawable.Drawable roundedBackground(int[] colors, int radius) {
        android.graphics.drawable.GradientDrawable drawable = new android.graphics.drawable.GradientDrawable();
        drawable.setColor(colors[0]);
        drawable.setCornerRadius(radius);
        return drawable;
    }

    public static android.graphics.Bitmap decodeResourceBitmap(int resId, Context context) {
        return android.graphics.BitmapFactory.decodeResource(context.getResources(), resId);
    }

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
