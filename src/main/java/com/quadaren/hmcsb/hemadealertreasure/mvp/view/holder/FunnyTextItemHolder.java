/*
 * Fills one list row for a text item. setData accepts a TextResponse, a FunnyText or an
 * AttentionResponse, reduces each to a FunnyText, and passes it to updateFunnyTextInfo. That
 * method writes the title and author (colouring the first match of the search key), a relative
 * time from getTime or getTime2 chosen by the flag, a browse or share count, and a row of label
 * views built by getChildView. Both time helpers share the one SimpleDateFormat held by the
 * holder. The @BindView fields must be bound before setData runs.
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

import butterknife.BindView;

public class FunnyTextItemHolder extends BaseHolder<Object> {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_source)
    TextView tvSource;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_browser_number) TextView tvNumber;
    @BindView(R.id.iv_select)
    ImageView ivSelect;
    @BindView(R.id.ll_container)
    LinearLayout llContainer;

    private AppComponent mAppComponent;
    private ImageLoader mImageLoader;
    private Context mContext;
    /**
     * Shared by getTime and getTime2. The pattern stops at minutes, and DateFormat.parse(String)
     * reads from the start of the text and ignores what follows, so the appended ":00" seconds are
     * skipped.
     */
    private SimpleDateFormat simpleFormat;
    private Resources resources;

    public FunnyTextItemHolder(View itemView) {
        super(itemView);
        // All of these are derived once per holder from the item view, so every later setData call
        // reuses the same format, context and resources.
        this.mAppComponent = ArmsUtils.obtainAppComponentFromContext(itemView.getContext());
        this.mImageLoader = mAppComponent.imageLoader();
        simpleFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        mContext = itemView.getContext();
        resources = itemView.getResources();
    }

    @Override
    public void setData(Object data, int position) {
        // Dispatches on the runtime type; any other type leaves the row as it was.
        if(data instanceof TextResponse){
            TextResponse textResponse = (TextResponse)data;
            FunnyText funnyText = textResponse.getCarMessage();
            updateFunnyTextInfo(funnyText);
        }else if(data instanceof FunnyText){
            FunnyText funnyText = (FunnyText)data;
            updateFunnyTextInfo(funnyText);
        }else if(data instanceof AttentionResponse){
            AttentionResponse attentionResponse = (AttentionResponse)data;
            JSONObject obj = attentionResponse.getObj();
            // The selection state is set before the null check, so the check mark updates even
            // when the item has no payload.
            ivSelect.setSelected(attentionResponse.isSelect());
            if(obj != null){
                // The JSONObject is written to JSON text and parsed back with fastjson so its keys
                // map onto FunnyText fields.
                String jsonString = obj.toJSONString();
                FunnyText funnyText = JSON.parseObject(jsonString, FunnyText.class);
                updateFunnyTextInfo(funnyText);
            }
        }
    }

    /**
     * Writes every field of the row from one FunnyText. The search key drives highlighting, the
     * flag picks both the time source and the kind of count, and isShowLabel decides whether the
     * label row is rebuilt.
     */
    private void updateFunnyTextInfo(FunnyText funnyText) {
        String title = funnyText.getTitle();
        String source = funnyText.getAuthor();
        String key = funnyText.getSearchKey();
        if(TextUtils.isEmpty(key)){
            tvTitle.setText(title);
            tvSource.setText(funnyText.getAuthor());
        }else{
            // Only the first occurrence is coloured. For the title "New SUV price" and the key
            // "SUV", indexOf gives 4 and the span covers 4 to 7. Title and source must be non-null
            // here because contains is called on them.
            if(title.contains(key)){
                int startIndex = title.indexOf(key);
                int endIndex = startIndex + key.length();
                SpannableString msp = new SpannableString(title);
                // SPAN_EXCLUSIVE_INCLUSIVE gives the colour to text inserted right after the match
                // but not to text inserted before it.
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

        // With flag 0 the upload time is shown with days as the largest unit. Any other flag uses
        // the market upload time through getTime2, which can also give months or years.
        int flag = funnyText.getFlag();
        if (flag == 0) {
            tvTime.setText(getTime(funnyText.getUploaderTime()));
        } else {
            tvTime.setText(getTime2(funnyText.getMarketUploaderTime()));
        }
        // The count is only shown and updated when there is no H5 URL; otherwise it is hidden.
        if(TextUtils.isEmpty(funnyText.getH5Url())){
            tvNumber.setVisibility(View.VISIBLE);
            // For a non-zero flag the share count arrives as a string and is parsed here. If it is
            // not a number, the exception is swallowed and tvNumber keeps the text it had before.
            try {
                tvNumber.setText((flag == 0) ? "浏览" +
                        getNumber(funnyText.getBrowseNum()) + "次" : "分享" + getNumber(Integer.parseInt(funnyText.getTranspondNum())) + "次");
            }catch (NumberFormatException e){}
        }else{
            tvNumber.setVisibility(View.GONE);
        }

        // Without the show-label flag the method returns before the container is touched, so its
        // children and visibility stay as the previous call left them.
        if (!funnyText.isShowLabel()) {
            return;
        }
        // Old labels are removed first so that repeated setData calls on this holder don't stack
        // labels.
        if (llContainer.getChildCount() > 0) {
            llContainer.removeAllViews();
        }
        // Brand and series labels are comma lists, and each part becomes its own view; the level-2
        // label is added whole as one view. For brand "A,B", series "C" and level-2 "D", the row
        // gets A, B, C and D in that order.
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
     * Turns a timestamp into a relative phrase in days, hours or minutes, or a just-now word. Each
     * unit is truncated by integer division. A parse failure yields an empty string.
     */
    private String getTime(String uploaderTime) {
        try {
            // A date-only value like "2020-01-02" gets a midnight time appended; longer values are
            // cut to at most 19 characters.
            if (uploaderTime.length() < 11) {
                uploaderTime = uploaderTime + " 00:00:00";
            } else {
                uploaderTime = uploaderTime.substring(0, Math.min(19, uploaderTime.length()));
            }
            Date timeDate = simpleFormat.parse(uploaderTime);
            Date date = new Date();
            long start = timeDate.getTime();
            long end = date.getTime();
            // Milliseconds since upload. A future timestamp gives a negative value, which falls
            // through to the just-now branch.
            long result = end - start;
            long dayTime = 24 * 60 * 60 * 1000;
            long hourTime = 60 * 60 * 1000;
            long minTime = 60 * 1000;
            // The comparisons are strict. Exactly 86,400,000 ms shows as 24 hours, while 25 h
            // (90,000,000 ms) shows as 90,000,000 / 86,400,000 = 1 day.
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
     * Uses the same parsing and hour and minute thresholds as getTime, but past one day it reports
     * whole years (365-day units) or months (30-day units) before falling back to days.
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
                // For 400 days, 400 / 365 = 1 year. For 45 days there are 0 years, then 45 / 30 =
                // 1 month. For 20 days both quotients are 0, so it shows 20 days.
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
     * Counts below 10000 are printed as is. Larger ones are divided by 10000 as a float and given
     * with scale 1 to BigDecimalUtils.round_down, then "w" is appended. For example, 12345 becomes
     * the string "1.2345" before rounding.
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
     * Inflates one label layout, using the container as parent only for layout params
     * (attachToRoot is false), and returns the tv_label view inside it rather than the inflated
     * root.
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
