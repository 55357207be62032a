/*
 * Base activity that stores the injected AppComponent and checks, at rising levels, the User kept
 * under "user" in its extras: first for a token, then for audit status, then for real-name status.
 */
package com.quadaren.hmcsb.hemadealertreasure.app.base;

import android.text.TextUtils;

import com.mellania.mvpbase.base.BaseActivity;
import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.mvp.IPresenter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.User;

public abstract class EBaseActivity<P extends IPresenter> extends BaseActivity<P> {

    /**
     * Set by setupActivityComponent, and checkUserState dereferences it, so that call must come
     * first.
     */
    private AppComponent mAppComponent;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        this.mAppComponent = appComponent;
    }

    /**
     * @return 判断当前用户状态，从AppComponent的extras中取当前user
     * checkBit  1 -- 判断token是否存在
     * 2 -- 判断用户是否完善信息
     * 3 -- 判断用户是否实名认证
     */
    protected boolean checkUserState(int checkBit) {
        User user = null;
        int certified = 0;
        int perfect = 0;
        if (mAppComponent.extras().containsKey("user")) {
            user = (User) mAppComponent.extras().get("user");
            certified = ((User) mAppComponent.extras().get("user")).getRealNameStatus();
            perfect = ((User) mAppComponent.extras().get("user")).getAuditStatus();
        }

        // The levels add up: checkBit 3 runs all three checks, while 0 or less returns true even
        // when no user is stored.
        if (checkBit > 0) {
            if (user == null || TextUtils.isEmpty(user.getToken())) {
                return false;
            }
        }

        if (checkBit > 1) {
            // Status values 0, 1 and 3 fail and any other value passes; for example, auditStatus 2
            // passes.
            if (perfect == 0 || perfect == 3 || perfect == 1) {
                return false;
            }
        }

        if (checkBit > 2) {
            if (certified == 0 || certified == 3 || certified == 1) {
                return false;
            }
        }
        return true;
    }
}
