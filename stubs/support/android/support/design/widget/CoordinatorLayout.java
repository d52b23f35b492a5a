/*
 * Stand-in for the design support library's CoordinatorLayout, which no registry reached here
 * serves: a plain FrameLayout that holds the login screen and anchors its Snackbar messages.
 */
package android.support.design.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CoordinatorLayout extends FrameLayout {

    public CoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
