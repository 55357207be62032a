/*
 * Shows one Comment, or a single placeholder line when the comment has no content. setData first
 * sets the visibility of all five views from one emptiness test. It then either writes the
 * placeholder and stops, or fills name, time and content and asks the shared image loader for a
 * circular head picture. The loader is fetched once per holder, from the app component reached
 * through the item view's context.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mellania.mvpbase.base.BaseHolder;
import com.mellania.mvpbase.http.imageloader.ImageLoader;
import com.mellania.mvpbase.http.imageloader.glide.ImageConfigImpl;
import com.mellania.mvpbase.utils.ArmsUtils;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Comment;

/**
 * One comment under an article: head, name, time and text. The empty Comment the presenter adds
 * when there are none shows the no-comment line instead.
 */
public class FunnyTextCommentItemHolder extends BaseHolder<Object> {

    /**
     * These five views are assigned by FunnyTextCommentItemHolder_ViewBinding.
     */
    ImageView ivHead;
    TextView tvName;
    TextView tvTime;
    TextView tvContent;
    TextView tvEmpty;

    private ImageLoader mImageLoader;

    public FunnyTextCommentItemHolder(View itemView) {
        super(itemView);
        // The loader is fetched once at construction, so binds of a recycled holder reuse it.
        mImageLoader = ArmsUtils.obtainAppComponentFromContext(itemView.getContext()).imageLoader();
    }

    @Override
    public void setData(Object data, int position) {
        // Items that are not Comments leave every view unchanged.
        if (!(data instanceof Comment)) {
            return;
        }
        Comment comment = (Comment) data;
        // Only content decides emptiness. A comment with a name but null or empty content still
        // shows the placeholder.
        boolean empty = TextUtils.isEmpty(comment.getContent());
        // Visibility is set on every bind because rows are recycled. A row that showed the
        // placeholder must hide it when reused for a real comment, and the reverse.
        tvEmpty.setVisibility(empty ? View.VISIBLE : View.GONE);
        ivHead.setVisibility(empty ? View.GONE : View.VISIBLE);
        tvName.setVisibility(empty ? View.GONE : View.VISIBLE);
        tvTime.setVisibility(empty ? View.GONE : View.VISIBLE);
        tvContent.setVisibility(empty ? View.GONE : View.VISIBLE);
        if (empty) {
            tvEmpty.setText("暂无评论");
            return;
        }
        tvName.setText(comment.getUserName());
        tvTime.setText(comment.getCreateTime());
        tvContent.setText(comment.getContent());
        // errorPic and fallback are both default_head, so a failed load or a missing URL shows the
        // default head, still clipped to a circle.
        mImageLoader.loadImage(itemView.getContext(),
                ImageConfigImpl
                        .builder()
                        .url(comment.getHeadImg())
                        .errorPic(R.mipmap.default_head)
                        .fallback(R.mipmap.default_head)
                        .isCircle(true)
                        .imageView(ivHead)
                        .build());
    }
}
