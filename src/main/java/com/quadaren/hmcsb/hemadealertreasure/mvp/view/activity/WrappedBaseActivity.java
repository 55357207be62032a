/*
 * Base activity that swaps the title text and image of a shared blank-state area according to an
 * integer code. Subclasses supply the presenter type P, and their layout must contain blank_title
 * and blank_image for the binding to succeed.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import android.widget.ImageView;
import android.widget.TextView;

import com.mellania.mvpbase.base.BaseActivity;
import com.mellania.mvpbase.mvp.IPresenter;
import com.quadaren.hmcsb.hemadealertreasure.R;

public abstract class WrappedBaseActivity<P extends IPresenter> extends BaseActivity<P> {
    TextView mBlankTitle;
    ImageView mBlankImage;

    /**
     * Codes 1 to 4 each pick a message, and 1 and 3 share the no_data image but differ in title.
     * Any other code, such as 0, clears the title and shows white_bg.
     */
    protected void showBlankPage(int blankState) {
        switch (blankState) {
            case 1:
                mBlankTitle.setText(R.string.blank_title_no_data);
                mBlankImage.setImageResource(R.mipmap.no_data);
                break;
            case 2:
                mBlankTitle.setText(R.string.blank_title_network_error);
                mBlankImage.setImageResource(R.mipmap.network_error);
                break;
            case 3:
                mBlankTitle.setText(R.string.blank_title_no_result);
                mBlankImage.setImageResource(R.mipmap.no_data);
                break;
            case 4:
                mBlankTitle.setText(R.string.blank_title_no_message);
                mBlankImage.setImageResource(R.mipmap.no_message);
                break;
            default:
                mBlankTitle.setText("");
                mBlankImage.setImageResource(R.drawable.white_bg);
                break;
        }
    }
}
