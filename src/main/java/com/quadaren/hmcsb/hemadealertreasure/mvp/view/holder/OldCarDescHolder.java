/*
 * Binds a description entry from a Map into a text view that collapses to four lines when the text
 * is longer, with a toggle label that expands or collapses it. setData reads the "desc" value,
 * posts a line-count check to run after layout, and installs a click listener. The collapsed or
 * expanded state lives only in the toggle's own text and selected flag.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.view.View;
import android.widget.TextView;

import com.mellania.mvpbase.base.BaseHolder;
import com.quadaren.hmcsb.hemadealertreasure.R;

import java.util.HashMap;
import java.util.Map;

import butterknife.BindView;

public class OldCarDescHolder extends BaseHolder<Object> {
    View itemView;

    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.tv_show_more)
    TextView tvShowMore;

    public OldCarDescHolder(View itemView) {
        super(itemView);
        this.itemView=itemView;
    }

    @Override
    public void setData(Object data, int position) {
        if(data==null || !(data instanceof Map)){
            return;
        }
        // Callers must pass a HashMap here even though the check above accepts any Map, and the
        // "desc" value is cast to CharSequence.
        HashMap dataMap = (HashMap) data;
        tvDesc.setText((CharSequence) dataMap.get("desc"));
        // Line count is read in a posted runnable, after the view has been laid out with the new text.
        tvDesc.post(new Runnable() {
            @Override
            public void run() {
                if(tvDesc.getLineCount()>4){
                    tvDesc.setMaxLines(4);
                    tvShowMore.setVisibility(View.VISIBLE);
                }else{
                    tvShowMore.setVisibility(View.GONE);
                }
            }
        });
        tvShowMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toggle's text doubles as its state. "查看全文" (view full text) means collapsed,
                // so a tap expands to unlimited lines and relabels it "收起" (collapse). Any other
                // text collapses back to four lines.
                if("查看全文".equals(tvShowMore.getText().toString())){
                    tvShowMore.setText("收起");
                    tvShowMore.setSelected(true);
                    tvDesc.setMaxLines(Integer.MAX_VALUE);
                }else{
                    tvShowMore.setText("查看全文");
                    tvShowMore.setSelected(false);
                    tvDesc.setMaxLines(4);
                }
            }
        });
    }

    @Override
    protected void onRelease() {

    }
}
