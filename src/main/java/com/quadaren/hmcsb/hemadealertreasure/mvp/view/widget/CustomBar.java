/*
 * Builds a title bar by inflating a fixed layout into itself and configuring it from XML
 * attributes: a centre title, left and right text labels, and left and right image buttons. Each
 * attribute is read by its index in the CustomBar styleable, and only attributes that are present
 * change the inflated defaults. The left button is shown by default and closes its Activity. The
 * right button is hidden unless requested and gets no click handler here. Getters expose the inner
 * views so callers can change text or attach listeners.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.KeyboardUtil;

public class CustomBar extends RelativeLayout {
    private RelativeLayout headcontainer;
    private TextView title;
    private TextView leftTitle;
    private TextView rightTitle;
    private ImageButton leftImage;
    private ImageButton rightImage;

    /**
     * Skips initView, so nothing is inflated and every view getter returns null for a bar made
     * this way.
     */
    public CustomBar(Context context) {
        super(context);
    }

    public CustomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(attrs);
    }

    public CustomBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(attrs);
    }

    private void initView(AttributeSet attrs) {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_custom_bar, this, true);
        headcontainer = (RelativeLayout) findViewById(R.id.common_head_container);
        title = (TextView) findViewById(R.id.tv_title);
        leftTitle = (TextView) findViewById(R.id.tv_left_title);
        rightTitle = (TextView) findViewById(R.id.tv_right_title);
        leftImage = (ImageButton) findViewById(R.id.btn_left_btn);
        rightImage = (ImageButton) findViewById(R.id.btn_right_btn);
        // The numeric indices below are positions in the CustomBar styleable array, so they follow
        // the order in which the attributes are declared. Reordering that declaration changes
        // which attribute each index reads.
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.CustomBar);

        // 背景色
        if (a.hasValue(0)) {
            // The white fallback is never used, since hasValue was checked first; the same holds
            // for the other getColor calls.
            int c = a.getColor(0, 0xffffffff);
            headcontainer.setBackgroundColor(c);
        }
        int maxLine = 1;
        // 中间标题
        if (a.hasValue(10)) {
            String titleValue = a.getString(10);
            // A present but empty title hides the view, while an absent attribute leaves the
            // visibility from the layout untouched.
            if (TextUtils.isEmpty(titleValue)) {
                title.setVisibility(View.GONE);
            } else {
                title.setText(titleValue);
                title.setVisibility(View.VISIBLE);
            }
        }
        if (a.hasValue(11)) {
            int c = a.getColor(11, 0xffffffff);
            title.setTextColor(c);
        }
        // 左文字title---start
        if (a.hasValue(3)) {
            String titleValue = a.getString(3);
            if (TextUtils.isEmpty(titleValue)) {
                leftTitle.setVisibility(View.GONE);
            } else {
                leftTitle.setText(titleValue);
                leftTitle.setVisibility(VISIBLE);
            }
        }
        if (a.hasValue(4)) {
            int c = a.getColor(4, 0xffffffff);
            leftTitle.setTextColor(c);
        }
        if (a.hasValue(5)) {
            // getDimension returns pixels, so the size is applied in pixel units; the fallback of
            // 18 is never used because hasValue was checked.
            float size = a.getDimension(5,18);
            leftTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        }
        // 左文字title---end
        // 右文字title---start
        if (a.hasValue(7)) {
            String titleValue = a.getString(7);
            if (TextUtils.isEmpty(titleValue)) {
                rightTitle.setVisibility(View.GONE);
            } else {
                rightTitle.setText(titleValue);
                rightTitle.setVisibility(View.VISIBLE);
            }
        }
        if (a.hasValue(9)) {
            float size = a.getDimension(9,18);
            rightTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        }
        if (a.hasValue(8)) {
            int c = a.getColor(8, 0xffffffff);
            rightTitle.setTextColor(c);
        }
        // 右文字title---end
        // leftImg
        boolean hasLeft;
        // Only the exact string "n" hides the left button; a missing attribute or any other value
        // keeps it.
        if (a.getString(2) != null
                && a.getString(2).equals("n")) {
            hasLeft = false;
        } else {
            hasLeft = true;
        }
        if (hasLeft) {
            if (a.hasValue(1)) {
                int srcID_left = a.getResourceId(1, -1);
                leftImage.setImageResource(srcID_left);
            }
            leftImage.setVisibility(View.VISIBLE);
            leftImage.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 关闭键盘
                    if (v.getContext() instanceof Activity) {
                        KeyboardUtil.hideTheKeyboard((Activity) v.getContext());
                        ((Activity) v.getContext()).finish();
                    }
                }
            });
        } else {
            leftImage.setVisibility(View.GONE);
        }
        // rightImg
        boolean hasRight;
        // The right button works the opposite way: it shows only for the exact string "y" and
        // stays hidden when the attribute is missing.
        if (a.getString(6) != null
                && a.getString(6).equals("y")) {
            hasRight = true;
        } else {
            hasRight = false;
        }
        // No click listener is attached here; callers reach the button through getRightImage to
        // add one.
        if (hasRight) {
            if (a.hasValue(12)) {
                int srcID_right = a.getResourceId(12, -1);
                rightImage.setImageResource(srcID_right);
            }
            rightImage.setVisibility(View.VISIBLE);
        } else {
            rightImage.setVisibility(View.GONE);
        }
    }

    public ImageButton getRightImage() {
        return rightImage;
    }

    /**
     * The setters only replace the stored reference. The new view is not added to the bar, and the
     * inflated one stays on screen.
     */
    public void setRightImage(ImageButton rightImage) {
        this.rightImage = rightImage;
    }

    public TextView getTitle() {
        return title;
    }

    public void setTitle(TextView title) {
        this.title = title;
    }

    public TextView getLeftTitle() {
        return leftTitle;
    }

    public void setLeftTitle(TextView leftTitle) {
        this.leftTitle = leftTitle;
    }

    public TextView getRightTitle() {
        return rightTitle;
    }

    public void setRightTitle(TextView rightTitle) {
        this.rightTitle = rightTitle;
    }

    public ImageButton getLeftImage() {
        return leftImage;
    }

    public void setLeftImage(ImageButton leftImage) {
        this.leftImage = leftImage;
    }
}
