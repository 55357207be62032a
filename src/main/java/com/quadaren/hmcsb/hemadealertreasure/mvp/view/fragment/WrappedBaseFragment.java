/*
 * Base fragment that adds an empty-state title and image, which every subclass layout must
 * contain. showBlankPage maps a type code to a text and picture for those two views.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.fragment;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.mellania.mvpbase.base.BaseFragment;
import com.mellania.mvpbase.mvp.IPresenter;
import com.quadaren.hmcsb.hemadealertreasure.R;

public abstract class WrappedBaseFragment<P extends IPresenter> extends BaseFragment<P> {


    @BindView(R.id.tv_blank_title)
    TextView mBlankTitle;
    @BindView(R.id.iv_blank)
    ImageView mBlankImage;

    /**
     * Types 1 to 4 each set a text and an image. Any other code, such as the 0 SynchronousFragment
     * passes when it has rows, clears the title and shows the white background.
     */
    protected void showBlankPage(int blankPageType) {
        switch (blankPageType) {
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
