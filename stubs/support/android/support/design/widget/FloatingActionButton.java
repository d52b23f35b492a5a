/*
 * Stand-in for the design support library's FloatingActionButton, which no registry reached here
 * serves: a plain Button; the layouts give it its word.
 */
package android.support.design.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class FloatingActionButton extends Button {

    public FloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
