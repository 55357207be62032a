/*
 * Gates screens and actions on the signed-in user stored under "user" in the app component's
 * extras, checked in rising levels. Above 0 a user must exist, above 1 its student audit status is
 * checked, and above 2 its real-name status. Each check returns true once every rung its level
 * asks for passes. The variants differ in how they react to a failed rung: opening the matching
 * screen, returning false silently, or offering a confirm dialog, with pending reviews often
 * answered by a toast. showStateManageTypeDialog adds a management-type match on top of the
 * level-2 check.
 */
package com.quadaren.hmcsb.hemadealertreasure.app.manager;

import android.content.Context;
import android.widget.TextView;

import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.utils.ArmsUtils;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.app.HemaApplication;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.BaseDialog;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.User;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.AuthenActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.AuthenResultActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.LoginActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.RealNameResultActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.RealnameActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.widget.MyDialog;

public class UserStateManager {

    /**
     * Shared static slot written by the three-argument checkUserState and by
     * showStateManageTypeDialog; the other methods use a local copy instead.
     */
    private static User mUser;
    /**
     * Resolved once, at class loading, from HemaApplication's context, and used by the methods
     * that do not take the component from their Context argument.
     */
    static AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(HemaApplication.getContextObject());

    /**
     * 检查用户状态
     * level 1：只要登录
     * level 2：登录并且认证
     * level 3：登录并且实名认证通过
     * mode 0：认证通过
     * mode 1：认证通过重新提交
     */
    public static boolean checkUserState(Context context, int level, int mode) {

        // Re-read on every call, so a login or logout between calls is seen.
        if (appComponent.extras().containsKey("user")) {
            mUser = (User) appComponent.extras().get("user");
        } else {
            mUser = null;
        }

        //只要登录
        if (level > 0 && mUser == null) {
            // A level of 0 or below lets a missing user through; any higher level opens login and
            // fails.
            ArmsUtils.startActivity(LoginActivity.class);
            return false;
        }


        //登录并且认证
        if (level > 1) {
            // mUser is non-null here: any level above 1 is also above 0, so a null user has
            // already returned false.
            int auditResult = mUser.getAuditStatus();
            /**
             * 认证mode 0：认证通过
             * 认证状态: 0未学生认证 1认证中 2认证通过 3认证不通过
             */
            if (mode == 0) {
                //认证是否成功 0未学生认证
                if (auditResult == 0) {
                    // Mode 0 fails on statuses 0, 1 and 3 and lets any other status through, such
                    // as 2. Mode 1 differs only in sending status 1 to the result screen instead
                    // of a toast, and any other mode value skips the audit check entirely.
                    ArmsUtils.startActivity(AuthenActivity.class);
                    return false;

                } else if (auditResult == 1) {
                    ArmsUtils.toastText(context.getString(R.string.text_authen_info_checking));
                    return false;
                } else if (auditResult == 3) {
                    //认证不通过 跳转到认证结果页面
                    ArmsUtils.startActivity(AuthenResultActivity.class);
                    return false;

                }
            } else if (mode == 1) {
                //认证是否成功 0未学生认证 1认证中 2认证通过 3认证不通过
                if (auditResult == 0) {
                    ArmsUtils.startActivity(AuthenActivity.class);
                    return false;

                } else if (auditResult == 1 || auditResult == 3) {
                    //认证中可以重新提交
                    ArmsUtils.startActivity(AuthenResultActivity.class);
                    return false;

                }

            }
        }

        //登录并认证并实名认证完成
        if (level > 2) {

            // Any real-name status other than 2 opens the real-name screen; this variant shows no
            // toast for a pending review.
            int realName = mUser.getRealNameStatus();
            if (realName != 2) {
                ArmsUtils.startActivity(RealnameActivity.class);
                return false;
            }
        }
        return true;

    }

    /**
     * 检查用户状态
     * level 1：只要登录
     * level 2：登录并且认证
     * level 3：登录并且实名认证通过
     */
    public static boolean checkUserState(Context context, int level) {
        // Silent variant: it reads the component from the given context and never navigates or
        // shows anything, only returning the verdict.
        AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(context);

        User mUser;
        if (appComponent.extras().containsKey("user")) {
            mUser = (User) appComponent.extras().get("user");
        } else {
            mUser = null;
        }

        //只要登录
        if (level > 0 && mUser == null) {
            return false;
        }

        //无需登录
        if (mUser == null) {
            // Reached only when the level is 0 or below, so a guest passes, and the status reads
            // below always have a user.
            return true;
        }


        int realname = mUser.getRealNameStatus();

        int auditResult = mUser.getAuditStatus();

        //登录并且认证
        if (level > 1) {
            // Statuses 0, 1 and 3 fail, while 2 or any other value passes; for example, level 2
            // with audit status 2 returns true.
            if (auditResult == 0 || auditResult == 3 || auditResult == 1) {

                return false;

            }
        }

        //登录并实名认证完成
        if (level > 2) {

            //  0实名认证  1认证中 2认证通过 3认证拒绝

            if (realname == 0 || realname == 3 || realname == 1) {

                // Real-name status follows the same rule: only values outside 0, 1 and 3 pass
                // level 3.
                return false;
            }


        }
        return true;

    }

    /**
     * 检查用户状态 被拒绝处理的弹出框提示
     *
     * @param context
     * @param level         1：只要登录
     *                      2：登录认证通过
     *                      3：登录实名认证全通过
     * @param confirmButton 认证提示内容的字符串资源，小于等于 0 时使用默认提示
     */
    public static boolean showUserStateDialog(Context context, int level, int confirmButton) {
        // Dialog variant: a missing user still goes straight to login, but rejected or unstarted
        // checks ask for confirmation and navigate only on confirm, while false is returned at
        // once.
        AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(context);

        User mUser;
        if (appComponent.extras().containsKey("user")) {
            mUser = (User) appComponent.extras().get("user");
        } else {
            mUser = null;
        }

        //只要登录
        if (level > 0 && mUser == null) {
            ArmsUtils.startActivity(LoginActivity.class);
            return false;

        }

        //无需登录
        if (mUser == null) {
            return true;
        }

        int realName = mUser.getRealNameStatus();
        int auditResult = mUser.getAuditStatus();

        //登录并通过学生身份认证
        if (level > 1) {
            //  0未学生认证  1认证中 2认证通过 3认证不通过
            if (auditResult == 0) {
                // A confirmButton of 0 or below falls back to the default prompt, so passing 0
                // shows text_conifrm_authen, while a positive resource id replaces it.
                MyDialog.createCancelAndConfirmDialog(context, R.string.text_cancel, R.string.text_to_authen, confirmButton <= 0 ? R.string.text_conifrm_authen : confirmButton,

                        new MyDialog.DialogButtonEventListener.CancelAndConfirmlistener() {
                            @Override
                            public void onConfirm() {

                                ArmsUtils.startActivity(AuthenActivity.class);
                            }
                        });

                return false;

                //认证中
            } else if (auditResult == 1) {
                // A pending audit (status 1) gets only a toast, with no dialog or navigation.
                ArmsUtils.toastText(context.getString(R.string.text_authen_info_checking));
                return false;

                //认证不通过
            } else if (auditResult == 3) {
                MyDialog.createCancelAndConfirmDialog(context, R.string.text_cancel, R.string.text_to_authen,
                        confirmButton <= 0 ? R.string.text_conifrm_authen : confirmButton, new MyDialog.DialogButtonEventListener.CancelAndConfirmlistener() {
                            @Override
                            public void onConfirm() {
                                ArmsUtils.startActivity(AuthenResultActivity.class);
                            }
                        });
                return false;

            }
        }

        if (level > 2) {


            if (realName == 0) {
                // Real-name prompts always use text_conifrm_realname and ignore confirmButton.
                MyDialog.createCancelAndConfirmDialog(context, R.string.text_cancel, R.string.text_to_authen, R.string.text_conifrm_realname,
                        new MyDialog.DialogButtonEventListener.CancelAndConfirmlistener() {
                            @Override
                            public void onConfirm() {
                                ArmsUtils.startActivity(RealnameActivity.class);
                            }
                        });
                return false;

                //认证中
            } else if (realName == 1) {
                ArmsUtils.toastText(context.getString(R.string.text_realname_info_checking));
                return false;

                //认证不通过
            } else if (realName == 3) {
                MyDialog.createCancelAndConfirmDialog(context, R.string.text_cancel, R.string.text_to_authen, R.string.text_conifrm_realname,
                        new MyDialog.DialogButtonEventListener.CancelAndConfirmlistener() {
                            @Override
                            public void onConfirm() {

                                // A rejected real-name check leads to the result screen, whereas
                                // an unstarted one leads to the form.
                                ArmsUtils.startActivity(RealNameResultActivity.class);
                            }
                        });
                return false;

            }
        }


        return true;
    }


    /**
     * 检查用户状态
     * level 1：只要登录
     * level 2：登录并且认证
     * level 3：登录并且实名认证通过
     */
    public static boolean checkUserStatusDialog(Context context, int level) {
        // Unlike showUserStateDialog, no dialog is shown: each failed rung opens its screen
        // directly or shows a toast for a pending review.
        AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(context);

        User mUser;
        if (appComponent.extras().containsKey("user")) {
            mUser = (User) appComponent.extras().get("user");
        } else {
            mUser = null;
        }

        //只要登录
        if (level > 0 && mUser == null) {
            ArmsUtils.startActivity(LoginActivity.class);
            return false;

        }

        //无需登录
        if (mUser == null) {
            return true;
        }

        int realName = mUser.getRealNameStatus();
        int auditResult = mUser.getAuditStatus();

        //登录并通过学生身份认证
        if (level > 1) {
            //  0未学生认证  1认证中 2认证通过 3认证不通过
            if (auditResult == 0) {
                ArmsUtils.startActivity(AuthenActivity.class);
                return false;
                //认证中
            } else if (auditResult == 1) {
                ArmsUtils.toastText(context.getString(R.string.text_authen_info_checking));
                return false;

                //认证不通过
            } else if (auditResult == 3) {
                ArmsUtils.startActivity(AuthenResultActivity.class);
                return false;

            }
        }

        if (level > 2) {


            if (realName == 0) {
                ArmsUtils.startActivity(RealnameActivity.class);
                return false;
                //认证中
            } else if (realName == 1) {
                ArmsUtils.toastText(context.getString(R.string.text_realname_info_checking));
                return false;

                //认证不通过
            } else if (realName == 3) {
                ArmsUtils.startActivity(RealNameResultActivity.class);
                return false;

            }


        }
        return true;

    }

    /**
     * 判断用户管理方式
     *
     * @param context
     * @param managementType 要求的 managementType（用户的 managementType 为 3 时总是通过）
     * @param tips           提示语
     * @return 用户的managementType 是否等于 传入的 managementType 是 则返回true 否则返回false
     */
    public static boolean showStateManageTypeDialog(Context context, int managementType, int tips) {
        // Preloads mUser; the level-2, mode-0 check below rewrites the same static from the same
        // extras, and a true result guarantees it is non-null.
        if (appComponent.extras().containsKey("user")) {
            mUser = (User) appComponent.extras().get("user");
        } else {
            mUser = null;
        }
        // When this returns false, it has already opened login or an audit screen or shown a
        // toast, so nothing more is shown here.
        boolean isPassUserState = UserStateManager.checkUserState(context, 2, 0);//判断用户已登录并通过认证，mode 传 0
        if (isPassUserState) {
            // Management type 3 passes any requirement; otherwise the types must match. For
            // example, a user with type 1 asked for type 2 gets the hint dialog and false.
            if (mUser.getManagementType() == 3 || mUser.getManagementType() == managementType) {
                return true;
            } else {
                showHintDialog(context, tips);
                return false;
            }
        } else {
            return false;
        }

    }

    /**
     * 判断用户管理方式的 提示框
     *
     * @param context
     * @param ResId   提示语
     */
    private static void showHintDialog(Context context, int ResId) {
        // Tapping outside the dialog or its confirm button dismisses it; the message is the tips
        // string resource passed by the caller.
        BaseDialog dialog = new BaseDialog(context, R.layout.dialog_management_tips);
        dialog.setCanceledOnTouchOutside(true);
        dialog.findViewById(R.id.option_confirm).setOnClickListener(view -> {
            dialog.dismiss();

        });
        TextView textView = dialog.findViewById(R.id.tv_message);
        textView.setText(context.getString(ResId));
        dialog.show();
    }

    /**
     * 获取当前的用户信息
     */
    public static User getCurrentUserInfo(Context context) {
        // Returns null when no "user" entry exists, which the checks above treat as not logged in.
        AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(context);
        if (appComponent.extras().containsKey("user")) {
            return (User) appComponent.extras().get("user");
        } else {
            return null;
        }
    }


}
