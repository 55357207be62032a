/*
 * Binds one list row for a FunnyText article: title, source, relative time, a view or share count,
 * up to three thumbnails and a row of tag labels. setData accepts three payload types and takes
 * the selection state from whichever object it received. It then reduces each payload to a
 * FunnyText, which updateFunnyTextInfo renders. An AttentionResponse is converted by serialising
 * its JSON object and parsing it back as FunnyText with fastjson. The view fields are assigned by
 * FunnyTextItemHolder3_ViewBinding. Rendering removes old label views and clears the extra
 * thumbnails, so a reused holder does not keep the previous row's content.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.content.Context;
import android.content.res.Resources;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.mellania.mvpbase.base.BaseHolder;
import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.http.imageloader.ImageLoader;
import com.mellania.mvpbase.http.imageloader.glide.ImageConfigImpl;
import com.mellania.mvpbase.utils.ArmsUtils;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.BigDecimalUtils;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.StringUtils;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.AttentionResponse;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.FunnyText;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.TextResponse;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class FunnyTextItemHolder3 extends BaseHolder<Object> {

    /**
     * Package-private so the binding class in the same package can assign them; all ten are looked
     * up by id in the row layout.
     */
    TextView tvTitle, tvSource;
    TextView tvTime;
    TextView tvNumber;
    LinearLayout picLayout;
    ImageView ivPic, ivPic2, ivPic3;
    ImageView ivSelect;
    LinearLayout llContainer;

    private ImageLoader mImageLoader;
    private AppComponent mAppComponent;
    /**
     * Minute precision on a 24-hour clock; getTime and getTime2 reuse this one instance on every
     * bind.
     */
    private SimpleDateFormat simpleFormat;
    private Context mContext;
    private Resources resources;

    /**
     * The image loader, context and resources are looked up once here and reused by every later
     * bind.
     */
    public FunnyTextItemHolder3(View itemView) {
        super(itemView);
        mAppComponent = ArmsUtils.obtainAppComponentFromContext(itemView.getContext());
        mImageLoader = mAppComponent.imageLoader();
        simpleFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        mContext=itemView.getContext();
        resources=itemView.getResources();
    }

    @Override
    public void setData(Object data, int position) {
        // Only these three payload types are handled; any other object leaves the row unchanged.
        // For TextResponse the selection flag comes from the wrapper, not from the inner
        // FunnyText.
        if (data instanceof TextResponse) {
            TextResponse response = (TextResponse) data;
            FunnyText funnyText = response.getCarMessage();
            ivSelect.setSelected(response.isSelect());
            updateFunnyTextInfo(funnyText);
        } else if (data instanceof FunnyText) {
            FunnyText funnyText = (FunnyText) data;
            ivSelect.setSelected(funnyText.isSelect());
            updateFunnyTextInfo(funnyText);
        } else if (data instanceof AttentionResponse) {
            AttentionResponse response = (AttentionResponse) data;
            JSONObject jsonObject = response.getObj();
            ivSelect.setSelected(response.isSelect());
            // With a null JSON object only the selection icon changes; text and images keep what
            // the previous bind left.
            if(jsonObject!=null)
                updateFunnyTextInfo(JSON.parseObject(jsonObject.toJSONString(),FunnyText.class));
        }

    }

    /**
     * Renders in a fixed order: title and source, time, count, images, then labels. The label step
     * can return early, so anything placed after it would be skipped when labels are hidden.
     */
    private void updateFunnyTextInfo(FunnyText funnyText) {
        //标题来源
        String title = funnyText.getTitle();
        String source = funnyText.getAuthor();
        String searchKey=funnyText.getSearchKey();
        // Without a search key both texts are set plainly; with one, the first occurrence of the
        // key in the title and in the source is coloured tab_blue.
        if(TextUtils.isEmpty(searchKey)){
            tvTitle.setText(title);
            tvSource.setText(funnyText.getAuthor());
        }else {
            if(title.contains(searchKey)){
                // indexOf finds only the first match; e.g. title "abcab" with key "ab" gives start
                // 0 and end 2, so only the leading "ab" is coloured.
                int start=title.indexOf(searchKey);
                int end=start+searchKey.length();
                SpannableString spannableString=new SpannableString(title);
                // SPAN_EXCLUSIVE_INCLUSIVE extends the colour to text inserted at the span's end,
                // which matters only if the text is edited later.
                spannableString.setSpan(new ForegroundColorSpan(resources.getColor(R.color.tab_blue)),start,end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                tvTitle.setText(spannableString);
            }else{
                tvTitle.setText(title);
            }
            // contains is called on the source directly, so this branch expects a non-null author
            // whenever a search key is present.
            if(source.contains(searchKey)){
                int start=source.indexOf(searchKey);
                int end=start+searchKey.length();
                SpannableString spannableString=new SpannableString(source);
                spannableString.setSpan(new ForegroundColorSpan(resources.getColor(R.color.tab_blue)),start,end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                tvSource.setText(spannableString);
            }else{
                tvSource.setText(source);
            }

        }

        //时间
        tvTime.setText(funnyText.getFlag() == 0 ? getTime(funnyText.getUploaderTime()) : getTime2(funnyText.getMarketUploaderTime()));

        //浏览数量
        if (TextUtils.isEmpty(funnyText.getH5Url())) {
            // Counts appear only for rows without an H5 URL. Flag 0 shows the browse count, an
            // int; any other flag parses the share count from a string.
            tvNumber.setVisibility(View.VISIBLE);
            // A share count that is not an integer makes parseInt throw. The empty catch then
            // leaves tvNumber visible with its previous text.
            try {
                tvNumber.setText(funnyText.getFlag() == 0 ? "浏览" + getNumber(funnyText.getBrowseNum()) + "次" : "分享" + getNumber(Integer.parseInt(funnyText.getTranspondNum())) + "次");
            } catch (NumberFormatException ex) {
            }
        } else {
            tvNumber.setVisibility(View.GONE);
        }

        //显示图片
        List<String> imageUrls = StringUtils.filterH5ImageUrl(funnyText.getContent(), funnyText.getVersionNo());
        // Zero URLs hide the picture layout; one or two show only the first image; three or more
        // fill all three slots.
        int imageSize = imageUrls.size();
        if (imageSize > 0) {
            picLayout.setVisibility(View.VISIBLE);
            // The first image is loaded without the center crop used for the other two.
            mImageLoader.loadImage(mContext, ImageConfigImpl.builder()
                    .url(imageUrls.get(0))
                    .imageView(ivPic)
                    .build());
        } else {
            picLayout.setVisibility(View.GONE);
        }
        if (imageSize > 2) {
            mImageLoader.loadImage(mContext, ImageConfigImpl.builder()
                    .url(imageUrls.get(1))
                    .imageView(ivPic2)
                    .isCenterCrop(true)
                    .build());

            mImageLoader.loadImage(itemView.getContext(), ImageConfigImpl.builder()
                    .url(imageUrls.get(2))
                    .imageView(ivPic3)
                    .isCenterCrop(true)
                    .build());
        } else {
            // Clearing these drawables stops a reused holder from showing the previous row's
            // second and third pictures.
            ivPic2.setImageDrawable(null);
            ivPic3.setImageDrawable(null);
        }

        //显示标签
        if (!funnyText.isShowLabel()) {
            // This exit comes before the old label views are removed; they stay inside the hidden
            // container until the next bind that shows labels.
            llContainer.setVisibility(View.GONE);
            return;
        }
        // Old labels must be removed before new ones are added, because the container is reused
        // across rows.
        if (llContainer.getChildCount() > 0) {
            llContainer.removeAllViews();
        }
        // The container is shown when any of the four label fields is non-empty.
        if (!StringUtils.isEmpty(funnyText.getBrandLabel()) || !StringUtils.isEmpty(funnyText.getSeriesLabel()) || !StringUtils.isEmpty(funnyText.getLevel1Label()) || !StringUtils.isEmpty(funnyText.getlevel2Label())) {
            llContainer.setVisibility(View.VISIBLE);
            if (!StringUtils.isEmpty(funnyText.getBrandLabel())) {
                // Brand and series labels are comma-separated, and each part becomes its own label
                // view; e.g. "A,B" yields two views. The level-2 label is added whole as one view.
                String[] tags = funnyText.getBrandLabel().split(",");
                for (int i = 0; i < tags.length; i++) {
                    llContainer.addView(getChildView(tags[i]));
                }
            }
            if (!StringUtils.isEmpty(funnyText.getSeriesLabel())) {
                String[] tags = funnyText.getSeriesLabel().split(",");
                for (int i = 0; i < tags.length; i++) {
                    llContainer.addView(getChildView(tags[i]));
                }
            }
            if (!StringUtils.isEmpty(funnyText.getlevel2Label())) {
                llContainer.addView(getChildView(funnyText.getlevel2Label()));
            }
        } else {
            llContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Values under 10000 print as they are. Larger values are divided by 10000 as a float and
     * passed as text to BigDecimalUtils.round_down with scale 1, with "w" appended; e.g. 12345
     * becomes "1.2345" before rounding.
     */
    private String getNumber(int browseNum) {
        if (browseNum < 10000) {
            return browseNum + "";
        }
        return BigDecimalUtils.round_down((browseNum / 10000f) + "", 1) + "w";
    }

    /**
     * Gives the age in whole days, hours or minutes, each truncated by integer division. A gap of
     * a minute or less, including a future time, returns 刚刚. Input under 11 characters, such as a
     * bare date, gets " 00:00:00" appended so it parses as midnight. A gap of 90,000,000 ms is
     * over one day and yields 1 day. Unparseable input returns an empty string.
     */
    private String getTime(String time) {
        try {
            // The pattern is "yyyy-MM-dd HH:mm", so the trailing seconds are ignored. Input
            // shorter than 19 but at least 11 characters is used whole.
            String d2 = time.length() < 11 ? time + " 00:00:00" : time.substring(0, Math.min(19, time.length()));
            //对比时间差
            Date date = simpleFormat.parse(d2);
            Date currentTime = new Date();
            long durationMill = currentTime.getTime() - date.getTime();
            if (durationMill > 3600 * 24 * 1000) {
                return durationMill / (3600 * 24 * 1000) + "天前";
            } else if (durationMill > 3600 * 1000) {
                return durationMill / (3600 * 1000) + "小时前";
            } else if (durationMill > 60 * 1000) {
                return durationMill / (60 * 1000) + "分钟前";
            } else {
                return "刚刚";
            }
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Same parsing and thresholds as getTime, but gaps over a day become years of 365 days or
     * months of 30 days when at least one fits. E.g. 400 days gives 1 year, 45 days gives 1 month
     * and 20 days stays 20 days.
     */
    private String getTime2(String time) {
        try {
            String d2 = time.length() < 11 ? time + " 00:00:00" : time.substring(0, Math.min(19, time.length()));
            //对比时间差
            Date date = simpleFormat.parse(d2);
            Date currentTime = new Date();
            long durationMill = currentTime.getTime() - date.getTime();
            if (durationMill > 3600 * 24 * 1000) {
                if (durationMill / (3600 * 24 * 1000) / 365 > 0) {
                    return durationMill / (3600 * 24 * 1000) / 365 + "年前";
                } else if (durationMill / (3600 * 24 * 1000) / 30 > 0) {
                    return durationMill / (3600 * 24 * 1000) / 30 + "月前";
                } else {
                    return durationMill / (3600 * 24 * 1000) + "天前";
                }
            } else if (durationMill > 3600 * 1000) {
                return durationMill / (3600 * 1000) + "小时前";
            } else if (durationMill > 60 * 1000) {
                return durationMill / (60 * 1000) + "分钟前";
            } else {
                return "刚刚";
            }
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Inflates item_label with llContainer supplying layout params, without attaching it, and
     * returns the tv_label view after setting its text.
     */
    private View getChildView(String text) {
        View view = LayoutInflater.from(itemView.getContext()).inflate(R.layout.item_label, llContainer, false);
        TextView label = view.findViewById(R.id.tv_label);
        label.setText(text);
        return label;
    }

    @Override
    protected void onRelease() {
    }
}
