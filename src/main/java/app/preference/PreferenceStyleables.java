/*
 * Groups fixed integer arrays, one per named component. The values inside each array are in
 * ascending order, and several arrays share leading values.
 */
package app.preference;

public abstract class PreferenceStyleables {
    /**
     * Its first three values also open preferenceFragmentAttrs and preferenceHeaderAttrs.
     */
    public static final int[] preferenceAttrs = {
            16843247, 16843248, 16843249, 2130969363, 2130970199, 2130970200
    };
    public static final int[] switchPreferenceAttrs = {
            16843250, 16843251, 16843252, 16843253, 16843254, 16843255, 2130969356, 2130969357,
            2130969358, 2130969362, 2130969915, 2130969979
    };
    public static final int[] checkBoxPreferenceAttrs = {
            2130970403
    };
    /**
     * Holds the same values as dialogPreferenceCompatAttrs plus one extra trailing value, which is
     * also the only value in checkBoxPreferenceAttrs.
     */
    public static final int[] dialogPreferenceAttrs = {
            16842930, 16843256, 2130969430, 2130969431, 2130970403
    };
    public static final int[] dialogPreferenceCompatAttrs = {
            16842930, 16843256, 2130969430, 2130969431
    };
    public static final int[] preferenceThemeAttrs = {
            16842754, 16842765, 16842766, 16842994, 16843233, 16843238, 16843240, 16843241,
            16843242, 16843243, 16843244, 16843245, 16843246, 16843491, 16844124, 16844129, 2130968673, 2130968675,
            2130969348, 2130969352, 2130969415, 2130969417, 2130969529, 2130969561, 2130969568, 2130969597, 2130969629,
            2130969641, 2130969930, 2130969959, 2130970066, 2130970105, 2130970136, 2130970198, 2130970342, 2130970423
    };
    public static final int[] seekBarPreferenceAttrs = {
            16843239, 2130969591, 2130969931
    };
    public static final int[] preferenceGroupAttrs = {
            16843039, 16843040, 2130969828, 2130969833
    };
    public static final int[] recyclerViewAttrs = {
            16842994, 16843062, 2130968628, 2130969846, 2130970063, 2130970114, 2130970397
    };

    /**
     * Holds exactly the same values in the same order as preferenceHeaderAttrs. Code that reads
     * either array by position depends on that order.
     */
    public static final int[] preferenceFragmentAttrs = {
            16843247, 16843248, 16843249, 16843627, 16843628, 2130969363, 2130970199, 2130970200,
            2130970209, 2130970210
    };

    public static final int[] preferenceHeaderAttrs = {
            16843247, 16843248, 16843249, 16843627, 16843628, 2130969363, 2130970199, 2130970200,
            2130970209, 2130970210
    };

}
