/*
 * Shows the app's dialogs: one shared loading dialog, plus one-off login, call and message
 * dialogs. The singleton holds the loading dialog together with its text, cancelable flag and
 * cancel listener. Callers set those before showLoading, and dismissLoading resets them once a
 * shown dialog is dismissed. showLoading rebuilds the dialog whenever the activity changes, and it
 * sizes and dims the window with parameters computed once and then reused. showCallDialog checks
 * the CALL_PHONE permission itself and calls the listener only when the permission is already
 * granted.
 */
package com.obvirio.jdulifemerch.util;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.obvirio.jdulifemerch.R;
import com.obvirio.jdulifemerch.ui.user.LoginActivity;

/**
 * Brief desc:处理对话框
 */
public class DialogHelper {

    /**
     * The holder class is loaded, and INSTANCE created, on the first getInstance call.
     */
    private static class DialogHelperHolder {
        private final static DialogHelper INSTANCE = new DialogHelper();
    }

    /**
     * Request code that showCallDialog passes to requestPermissions; the activity gets it back in
     * its permission-result callback.
     */
    public static final int REQUEST_CALL_PERMISSION = 10001;
    /**
     * Read when the loading dialog is cancelled rather than when it is built, so it may be set
     * after showLoading.
     */
    private CancelCallback cancelListener;
    private String loadingText;  //加载文字
    private boolean cancelable = true; //是否可取消

    public void setCancelListener(CancelCallback cancelListener) {
        this.cancelListener = cancelListener;
    }

    /**
     * Takes effect only when showLoading builds a new dialog; a null or empty text keeps the
     * layout's own text.
     */
    public void setLoadingText(String loadingText) {
        this.loadingText = loadingText;
    }

    /**
     * Like loadingText, this is applied only when a new dialog is built; false stops the user from
     * cancelling it.
     */
    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }

    private ProgressDialog loadingDialog;
    private View loadingView;
    private AlertDialog alertDialog;
    /**
     * Built on the first show and reused afterwards, so its pixel sizes come from the density of
     * the first activity shown.
     */
    private WindowManager.LayoutParams windowParams;

    public static DialogHelper getInstance() {
        return DialogHelperHolder.INSTANCE;
    }

    public void showLoading(Activity activity) {
        if (activity == null) {
            return;
        }
        // A new dialog is built when none exists, when a cancel or dismiss has nulled it, or when
        // the stored view was inflated for a different activity.
        if (loadingDialog == null || loadingView == null || loadingView.getContext() != activity) {
            loadingDialog = new ProgressDialog(activity);
            loadingView = LayoutInflater.from(activity).inflate(R.layout.loading_dialog, null);
            TextView tv = loadingView.findViewById(R.id.tv_load_dialog);
            if (!TextUtils.isEmpty(loadingText)) {
                tv.setText(loadingText);
            }
            if (!cancelable) {
                loadingDialog.setCancelable(false);
            }
            loadingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    // Dropping the reference forces the next showLoading to build a new dialog;
                    // the text, cancelable flag and listener are not reset on this path.
                    loadingDialog = null;
                    if (cancelListener != null) {
                        cancelListener.onCancel();
                    }
                }
            });
        }
        // Nothing is shown for a finishing activity, but the dialog that was just built stays
        // stored.
        if (!activity.isFinishing() && loadingDialog.getWindow() != null) {
            // show runs first so the dialog's own layout is installed before setContentView
            // replaces it with loadingView.
            loadingDialog.show();
            if (windowParams == null) {
                windowParams = loadingDialog.getWindow().getAttributes();
                windowParams.alpha = 0.8f; //背景透明度
                // The window is 100 dp high and 120 dp wide, for example 150 by 180 px at density
                // 1.5.
                windowParams.height = DensityUtils.dip2px(activity, 100);
                windowParams.width = DensityUtils.dip2px(activity, 120);
                windowParams.horizontalMargin = 0;
                windowParams.verticalMargin = 0;
                windowParams.gravity = Gravity.CENTER;
                windowParams.dimAmount = 0.5f; //黑暗度
            }
            // Applied on every show because a rebuilt dialog has a new window.
            loadingDialog.getWindow().setAttributes(windowParams);
            loadingDialog.setContentView(loadingView);
        }


    }

    public void showLoginDialog(final Activity activity) {
        // The positive button opens LoginActivity without finishing the current activity; the
        // negative button only closes the dialog.
        new AlertDialog.Builder(activity)
                .setTitle("请登录")
                .setMessage("您目前未登陆，请登录后再使用该功能")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        activity.startActivity(new Intent(activity, LoginActivity.class));

                    }
                })
                .setNegativeButton("取消", null)
                .show();


    }

    /**
     * The fields reset only if a dialog was showing. loadingDialog is nulled in every case, so the
     * next showLoading always builds a fresh dialog.
     */
    public void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingText = "";
            cancelable = true;
            cancelListener = null;
        }
        loadingDialog = null;

    }

    /**
     * 取消加载回调接口
     */

    public interface CancelCallback {
        void onCancel();
    }

    /**
     * 弹出打电话确认对话框
     */
    public static final void showCallDialog(final Activity activity, final String phone, final CallListener listener) {
        // Static, so it does not touch the loading-dialog state of the singleton.
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle("是否拨打电话")
                .setMessage(phone)
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                })
                .setPositiveButton("拨打", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Without CALL_PHONE, the number is never passed on from this dialog. If a
                        // rationale is due, a second dialog offers the app's settings screen;
                        // otherwise the permission is requested and the result arrives with
                        // REQUEST_CALL_PERMISSION. With the permission, listener must be non-null.
                        if (ContextCompat.checkSelfPermission(activity,
                                Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) { // 未授权

                            // 权限还没有授予，需要在这里写申请权限的代码
                            if (ActivityCompat.shouldShowRequestPermissionRationale(activity,
                                    Manifest.permission.CALL_PHONE)) {
                                // 提示用户手动打开权限
                                new AlertDialog.Builder(activity)
                                        .setMessage("app需要开启权限才能使用此功能")
                                        .setPositiveButton("设置", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                                // The package: URI opens the settings page for this
                                                // app's own details.
                                                intent.setData(Uri.parse("package:" + activity.getPackageName()));
                                                activity.startActivity(intent);
                                            }
                                        })
                                        .setNegativeButton("取消", null)
                                        .create()
                                        .show();
                            } else {
                                // 申请权限
                                ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CALL_PHONE}, REQUEST_CALL_PERMISSION);
                            }
                        } else {
                            // 已经授权，直接打电话
                            listener.onCall(phone);
                        }

                    }
                })
                .create();
        // Returning false for every key leaves all keys to their default handling.
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {

            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {

                return false;
            }
        });
        dialog.show();
    }

    /**
     * 打电话回调接口
     */
    public interface CallListener {
        void onCall(String number);
    }

    /**
     * 显示通用提示框
     */

    public static final void showMessageDialog(final Activity activity, String title, String message) {
        // No buttons are set, so the user closes this dialog by cancelling it.
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .show();
    }

    /**
     * Returns the builder unshown so callers can add buttons before calling show.
     */
    public static final AlertDialog.Builder createMessageDialog(final Activity activity, String title, String message) {
        return new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message);
    }
}
