package android.support.v7.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for the support library's CardView: a frame drawn as a white rounded card with a small
 * elevation. A layout's android:background replaces the card look; a literal or referenced
 * app:cardBackgroundColor sets its colour. setPreventCornerOverlap only stores the flag.
 */
public class CardView extends FrameLayout {

    private boolean preventCornerOverlap = true;

    public CardView(Context context) {
        this(context, null);
    }

    public CardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // A layout's android:background is kept here; the support CardView replaces it with its
        // card.
        if (getBackground() == null) {
            float density = getResources().getDisplayMetrics().density;
            GradientDrawable card = new GradientDrawable();
            card.setColor(cardColor(context, attrs));
            // app:cardCornerRadius and app:cardElevation are ignored here, unlike in the support
            // CardView.
            card.setCornerRadius(2 * density);
            setBackground(card);
            setElevation(2 * density);
        }
    }

    public void setPreventCornerOverlap(boolean preventCornerOverlap) {
        this.preventCornerOverlap = preventCornerOverlap;
    }

    private static int cardColor(Context context, AttributeSet attrs) {
        int color = 0xFFFFFFFF;
        if (attrs == null) {
            return color;
        }
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            if ("cardBackgroundColor".equals(attrs.getAttributeName(i))) {
                int res = attrs.getAttributeResourceValue(i, 0);
                try {
                    color = res != 0 ? context.getColor(res) : attrs.getAttributeIntValue(i, color);
                } catch (RuntimeException notAColor) {
                    // keep white
                }
            }
        }
        return color;
    }
}
