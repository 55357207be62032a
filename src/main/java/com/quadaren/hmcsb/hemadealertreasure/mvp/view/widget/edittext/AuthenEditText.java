/*
 * Keeps the right-hand compound drawable in step with focus and text. Every focus change and every
 * edit calls updateClearIcon, which swaps the clear icon in or out and leaves the other three
 * drawables as they are. onTouchEvent treats a finger lifted over the icon's strip as a tap on the
 * icon.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.widget.edittext;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * Input field of the authentication forms: while it has focus and text, a clear icon shows at its
 * right end, and tapping the icon empties the field.
 */
public class AuthenEditText extends AppCompatEditText {

    private Drawable mClearDrawable;

    public AuthenEditText(Context context) {
        this(context, null);
    }

    public AuthenEditText(Context context, AttributeSet attrs) {
        // The editTextStyle default attribute makes the field look like a normal AppCompat
        // EditText.
        this(context, attrs, android.support.v7.appcompat.R.attr.editTextStyle);
    }

    public AuthenEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The system close icon, squared to 16dp. Bounds must be set because setCompoundDrawables
        // draws with the drawable's own bounds.
        mClearDrawable = ContextCompat.getDrawable(context, android.R.drawable.ic_menu_close_clear_cancel);
        if (mClearDrawable != null) {
            int size = (int) (16 * context.getResources().getDisplayMetrics().density);
            mClearDrawable.setBounds(0, 0, size, size);
        }
        // This replaces any earlier focus listener. If a caller later sets its own, the icon stops
        // following focus.
        setOnFocusChangeListener((v, hasFocus) -> updateClearIcon());
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateClearIcon();
            }
        });
        // At construction the field has no focus, so this call leaves the right drawable slot
        // empty.
        updateClearIcon();
    }

    private void updateClearIcon() {
        // The icon shows only when the field has focus and its text is non-empty.
        boolean show = hasFocus() && getText() != null && getText().length() > 0;
        Drawable[] drawables = getCompoundDrawables();
        // Slots are indexed 0 left, 1 top, 2 right, 3 bottom. Only the right slot changes.
        setCompoundDrawables(drawables[0], drawables[1], show ? mClearDrawable : null, drawables[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Reacts only on ACTION_UP, and only while the icon is showing; a non-null right slot
        // means it is shown.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null) {
            // The hit zone starts one icon width inside the right padding. With width 600, padding
            // 24 and a 48 px icon, any x of 528 or more clears the field. The y position is not
            // checked.
            int clearStart = getWidth() - getPaddingRight() - mClearDrawable.getBounds().width();
            if (event.getX() >= clearStart) {
                setText("");
                // The event is consumed. Clearing the text fires afterTextChanged, which hides the
                // icon again.
                return true;
            }
        }
        return super.onTouchEvent(event);
    }
}
