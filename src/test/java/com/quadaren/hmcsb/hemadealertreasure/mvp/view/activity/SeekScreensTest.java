package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import static com.quadaren.hmcsb.hemadealertreasure.support.AppDriver.*;
import static com.quadaren.hmcsb.hemadealertreasure.support.Screens.*;
import static org.junit.Assert.*;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.view.View;

import com.quadaren.hmcsb.hemadealertreasure.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/** 寻车: the request form, my request history and a request's detail (cancel / publish again). */
@RunWith(RobolectricTestRunner.class)
public class SeekScreensTest {

    @Before
    public void setUp() {
        resetServer();
    }

    @Test
    public void seekFormHistoryAndDetail() {
        MainActivity main = startLoggedIn("13800000001", "abc123");
        main.startActivity(new Intent(main, SeekForActivity.class));
        SeekForActivity seek = next(SeekForActivity.class);
        View root = seek.getWindow().getDecorView();

        // the form: nothing chosen, the first check names the model
        click(first(root, R.id.btn_public_car));
        assertEquals("请选择品牌车型", toast());

        // history: my two requests, the cancelled one can be published again
        ((TabLayout) seek.findViewById(R.id.tablayout_query)).getTabAt(1).select();
        settle();
        assertTrue(dump(root), has(root, "奥迪Q5L"));
        tap(find(root, "朗逸"));
        SeekDetailActivity detail = next(SeekDetailActivity.class);
        View droot = detail.getWindow().getDecorView();
        assertTrue(dump(droot), has(droot, "2023款 1.5L 自动满逸版"));
        assertTrue(dump(droot), has(droot, "重新发布"));
        click(detail, R.id.btn_public_car);
        assertEquals("寻车已重新发布", toast());
        assertTrue(detail.isFinishing());
        assertTrue(StubServer.rows("purchases").get(2), StubServer.rows("purchases").get(2).contains("\"status\":1"));

        // a running request can be cancelled
        deliver(seek, detail);
        tap(find(root, "奥迪Q5L"));
        detail = next(SeekDetailActivity.class);
        click(detail, R.id.btn_public_car);
        assertEquals("寻车已取消", toast());
        assertTrue(StubServer.rows("purchases").get(0), StubServer.rows("purchases").get(0).contains("\"status\":3"));
    }
}
