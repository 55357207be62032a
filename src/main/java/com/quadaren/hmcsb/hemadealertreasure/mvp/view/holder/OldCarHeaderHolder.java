/*
 * Fills a ViewPager with one page per picture of a car. setData takes a single OldCarPicture whose
 * URL, address and photo-time fields each hold a comma-separated list. It splits them and builds
 * one OldCarPicture per URL, matched by index and sharing the original source type. Each bind
 * creates a new PicutresAdapter and gives it the listener passed in through the constructor.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;

import com.mellania.mvpbase.base.BaseHolder;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.OldCarPicture;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.PicutresAdapter;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

public class OldCarHeaderHolder extends BaseHolder<Object> {

    @BindView(R.id.viewpager)
    ViewPager viewPager;

    PicutresAdapter.PictureListener listener;

    public OldCarHeaderHolder(View itemView, PicutresAdapter.PictureListener listener) {
        super(itemView);
        this.listener=listener;
    }

    @Override
    public void setData(Object data, int position) {
        if(data==null || !(data instanceof OldCarPicture)){
            return;
        }
        OldCarPicture oldCarPicture=(OldCarPicture) data;
        String picUrls=oldCarPicture.getPicUrls();
        String address=oldCarPicture.getAddress();
        String photoTime=oldCarPicture.getPhotoTime();
        // With no picture URLs the method returns without touching the pager, so the pager keeps
        // whatever adapter a previous bind set.
        if(!TextUtils.isEmpty(picUrls)) {
            String []picUrlArray=picUrls.split(",");
            String []addressArray=null;
            if(!TextUtils.isEmpty(address)){
                addressArray=address.split(",");
            }
            String []photoTimeArray=null;
            if(!TextUtils.isEmpty(photoTime)){
                photoTimeArray=photoTime.split(",");
            }

            // The number of URLs sets the page count, and a shorter address or time list yields
            // null for the missing indexes. For example, URLs "a,b,c" with address "x,y" give
            // addresses x, y and null.
            int length=picUrlArray.length;
            List<OldCarPicture> datas=new ArrayList<>();
            for(int i=0;i<length;i++){
                datas.add(new OldCarPicture(picUrlArray[i],
                        addressArray!=null && addressArray.length>i ? addressArray[i] : null,
                        photoTimeArray!=null && photoTimeArray.length>i ? photoTimeArray[i] : null,
                        oldCarPicture.getSourceType()));
            }
            PicutresAdapter adapter=new PicutresAdapter(itemView.getContext(), datas);
            viewPager.setAdapter(adapter);
            adapter.setPictureListener(listener);
        }
    }

    @Override
    protected void onRelease() {
    }
}
