package androidx.cardview.widget;

import java.lang.reflect.Field;

/**
 * Accessor: sets a card's shadow insets, which cardview 1.0.0 keeps to its own delegate: the insets become
 * the card's shadow bounds and, plus its content padding, its padding.
 */
public final class CardViewInsets {
    public static void set(CardView card, int left, int top, int right, int bottom) {
        try {
            Field delegate = CardView.class.getDeclaredField("mCardViewDelegate");
            delegate.setAccessible(true);
            ((CardViewDelegate) delegate.get(card)).setShadowPadding(left, top, right, bottom);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
