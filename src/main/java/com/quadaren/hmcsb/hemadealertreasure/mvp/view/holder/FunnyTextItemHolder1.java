/*
 * Fills one list row for a text item that also shows a picture. setData reduces a TextResponse, a
 * FunnyText or an AttentionResponse to a FunnyText and passes it to updateFunnyTextInfo. That
 * method sets the highlighted title and author, a relative time from getTime or getTime2 chosen by
 * the flag, a browse or share count, the cover image through the app's ImageLoader, and the label
 * row built by getChildView. The holder's SimpleDateFormat is shared by both time helpers. The
 * @BindView fields are filled by FunnyTextItemHolder1_ViewBinding before setData can use them.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.content.Context;
import android.content.res.Resources;
import android.text.Spannable;
import android.text.SpannableString;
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

import butterknife.BindView;

public class FunnyTextItemHolder1 extends BaseHolder<Object> {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_source)
    TextView tvSource;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_browser_number)
    TextView tvNumber;
    @BindView(R.id.iv_select)
    ImageView ivSelect;
    @BindView(R.id.iv_pic)
    ImageView ivPic;
    @BindView(R.id.ll_container)
    LinearLayout llContainer;

    private AppComponent mAppComponent;
    /**
     * Taken from the AppComponent and used by updateFunnyTextInfo to load the cover into ivPic.
     */
    private ImageLoader mImageLoader;
    private Context mContext;
    private SimpleDateFormat simpleFormat;
    private Resources resources;

    public FunnyTextItemHolder1(View itemView) {
        super(itemView);
        this.mAppComponent = ArmsUtils.obtainAppComponentFromContext(itemView.getContext());
        this.mImageLoader = mAppComponent.imageLoader();
        // The pattern stops at minutes. DateFormat.parse(String) reads from the start of the text
        // and ignores the trailing seconds that the time helpers append.
        simpleFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        mContext = itemView.getContext();
        resources = itemView.getResources();
    }

    @Override
    public void setData(Object data, int position) {
        // Dispatches on the runtime type; data of any other type leaves the row unchanged.
        if (data instanceof TextResponse) {
            TextResponse textResponse = (TextResponse) data;
            FunnyText funnyText = textResponse.getCarMessage();
            updateFunnyTextInfo(funnyText);
        } else if (data instanceof FunnyText) {
            FunnyText funnyText = (FunnyText) data;
            updateFunnyTextInfo(funnyText);
        } else if (data instanceof AttentionResponse) {
            AttentionResponse attentionResponse = (AttentionResponse) data;
            JSONObject obj = attentionResponse.getObj();
            // Set before the payload check, so the selection state updates even when obj is null.
            ivSelect.setSelected(attentionResponse.isSelect());
            if (obj != null) {
                // The payload is written to JSON text and parsed again with fastjson to map its
                // keys onto FunnyText.
                String jsonString = obj.toJSONString();
                FunnyText funnyText = JSON.parseObject(jsonString, FunnyText.class);
                updateFunnyTextInfo(funnyText);
            }
        }
    }

    /**
     * Writes the whole row from one FunnyText. The search key controls highlighting, the flag
     * selects the time source and the count kind, the cover comes from the H5 cover or the
     * content, and isShowLabel gates the label row.
     */
    private void updateFunnyTextInfo(FunnyText funnyText) {
        String title = funnyText.getTitle();
        String source = funnyText.getAuthor();
        String key = funnyText.getSearchKey();
        if(TextUtils.isEmpty(key)){
            tvTitle.setText(title);
            tvSource.setText(funnyText.getAuthor());
        }else{
            // Only the first match is coloured. For the source "Auto SUV news" and the key "SUV",
            // the span runs from 5 to 8. Title and source must be non-null here because contains
            // is called on them.
            if(title.contains(key)){
                int startIndex = title.indexOf(key);
                int endIndex = startIndex + key.length();
                SpannableString msp = new SpannableString(title);
                msp.setSpan(new ForegroundColorSpan(resources.getColor(R.color.tab_blue)),startIndex,endIndex, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                tvTitle.setText(msp);
            }else{
                tvTitle.setText(title);
            }
            if(source.contains(key)){
                int startIndex = source.indexOf(key);
                int endIndex = startIndex + key.length();
                SpannableString msp = new SpannableString(source);
                msp.setSpan(new ForegroundColorSpan(resources.getColor(R.color.tab_blue)),startIndex,endIndex, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                tvSource.setText(msp);
            }else{
                tvSource.setText(source);
            }
        }

        // Flag 0 uses the upload time with days as the largest unit. Other flags use the market
        // upload time, which getTime2 may express in months or years.
        int flag = funnyText.getFlag();
        if (flag == 0) {
            tvTime.setText(getTime(funnyText.getUploaderTime()));
        } else {
            tvTime.setText(getTime2(funnyText.getMarketUploaderTime()));
        }
        // The count is written on every call. If the share count string is not numeric, the
        // exception is swallowed and the previous text stays.
        try {
            tvNumber.setText((flag == 0) ? "浏览" +
                    getNumber(funnyText.getBrowseNum()) + "次" : "分享" + getNumber(Integer.parseInt(funnyText.getTranspondNum())) + "次");
        }catch (NumberFormatException e){}
        // A non-empty H5 cover URL is loaded directly. Otherwise the first URL that
        // StringUtils.filterH5ImageUrl returns for the content and version number is loaded. If
        // that list is empty, no load starts and ivPic keeps its previous image.
        String imgUrl = funnyText.getH5Cover();
        if(TextUtils.isEmpty(imgUrl)){
            List<String> list = StringUtils.filterH5ImageUrl(funnyText.getContent(), funnyText.getVersionNo());
            if(list.size() > 0){
                mImageLoader.loadImage(mContext,ImageConfigImpl.builder()
                        .url(list.get(0))
                        .imageView(ivPic)
                        .build());
            }
        }else{
            mImageLoader.loadImage(mContext,ImageConfigImpl.builder()
                    .url(imgUrl)
                    .imageView(ivPic)
                    .build());
        }

        // Without the show-label flag the container is left exactly as the previous call set it.
        if (!funnyText.isShowLabel()) {
            return;
        }
        // Clearing first keeps labels from stacking when this holder receives new data.
        if (llContainer.getChildCount() > 0) {
            llContainer.removeAllViews();
        }
        // Brand and series values are split on commas into one view per part, and the level-2
        // label becomes a single view. The container is hidden only when all three are empty.
        if (StringUtils.isEmpty(funnyText.getBrandLabel())
                && StringUtils.isEmpty(funnyText.getSeriesLabel())
                && StringUtils.isEmpty(funnyText.getlevel2Label())) {
            llContainer.setVisibility(View.GONE);
        } else {
            llContainer.setVisibility(View.VISIBLE);
            if (!StringUtils.isEmpty(funnyText.getBrandLabel())) {
                String vehicleSeries[] = funnyText.getBrandLabel().split(",");
                for (int i = 0; i < vehicleSeries.length; i++) {
                    llContainer.addView(getChildView(vehicleSeries[i]));
                }
            }
            if (!StringUtils.isEmpty(funnyText.getSeriesLabel())) {
                String vehicleSeries[] = funnyText.getSeriesLabel().split(",");
                for (int i = 0; i < vehicleSeries.length; i++) {
                    llContainer.addView(getChildView(vehicleSeries[i]));
                }
            }
            if (!StringUtils.isEmpty(funnyText.getlevel2Label())) {
                llContainer.addView(getChildView(funnyText.getlevel2Label()));
            }
        }
    }

    /**
     * Below 10000 the count is printed as is. From 10000 up it is divided by 10000 as a float,
     * given to BigDecimalUtils.round_down with scale 1, and suffixed with "w", so 25000 passes
     * "2.5".
     */
    private String getNumber(int browerNumber) {
        String formatNumber;
        if (browerNumber < 10000) {
            formatNumber = "" + (browerNumber);
        } else {
            formatNumber = BigDecimalUtils.round_down("" + browerNumber / 10000f, 1) + "w";
        }
        return formatNumber;
    }


    /**
     * Relative time in days, hours or minutes, or a just-now word, each truncated by integer
     * division. A ParseException yields an empty string.
     */
    private String getTime(String uploaderTime) {
        try {
            // Values of 11 to 18 characters are kept whole; anything longer is cut to 19.
            if (uploaderTime.length() < 11) {
                uploaderTime = uploaderTime + " 00:00:00";
            } else {
                uploaderTime = uploaderTime.substring(0, Math.min(19, uploaderTime.length()));
            }
            Date timeDate = simpleFormat.parse(uploaderTime);
            Date date = new Date();
            long start = timeDate.getTime();
            long end = date.getTime();
            // A timestamp in the future makes this negative, so it ends in the just-now branch.
            long result = end - start;
            long dayTime = 24 * 60 * 60 * 1000;
            long hourTime = 60 * 60 * 1000;
            long minTime = 60 * 1000;
            // The strict comparisons mean exactly 60,000 ms shows as just now, and 61 minutes
            // shows as 1 hour.
            if (result > dayTime) {
                return (result / dayTime) + "天前";
            } else if (result > hourTime) {
                return (result / hourTime) + "小时前";
            } else if (result > minTime) {
                return (result / minTime) + "分钟前";
            } else {
                return "刚刚";
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }


    /**
     * Same steps as getTime, but a gap of more than one day becomes whole years of 365 days or
     * months of 30 days when either quotient is at least 1.
     */
    private String getTime2(String time) {
        try {
            if (time.length() < 11) {
                time = time + " 00:00:00";
            } else {
                time = time.substring(0, Math.min(19, time.length()));
            }
            Date timeDate = simpleFormat.parse(time);
            Date date = new Date();
            long start = timeDate.getTime();
            long end = date.getTime();
            long result = end - start;
            long dayTime = 24 * 60 * 60 * 1000;
            long hourTime = 60 * 60 * 1000;
            long minTime = 60 * 1000;
            if (result > dayTime) {
                long yearTime = 365;
                long monthTime = 30;
                // For 800 days, 800 / 365 = 2 years. For 61 days there are 0 years, then 61 / 30 =
                // 2 months. For 29 days it shows 29 days.
                if ((result / dayTime) / yearTime > 0) {
                    return (result / dayTime) / yearTime + "年前";
                } else if ((result / dayTime) / monthTime > 0) {
                    return (result / dayTime) / monthTime + "月前";
                } else {
                    return (result / dayTime) + "天前";
                }
            } else if (result > hourTime) {
                return (result / hourTime) + "小时前";
            } else if (result > minTime) {
                return (result / minTime) + "分钟前";
            } else {
                return "刚刚";
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }


    /**
     * Inflates item_label with llContainer supplying layout params but without attaching it, and
     * returns the tv_label view found in it.
     */
    private View getChildView(String textStr) {
        LayoutInflater inflater = LayoutInflater.from(itemView.getContext());
        View view = inflater.inflate(R.layout.item_label, llContainer, false);
        TextView textView = view.findViewById(R.id.tv_label);
        textView.setText(textStr);
        return textView;
    }

    @Override
    protected void onRelease() {

    }
}
