/*
 * Launch screen that goes fullscreen, asks for missing runtime permissions, shows a splash ad and
 * then starts AppActivity. On API 23 and up it collects the missing permissions and requests them
 * with code 100. Phone-state access then decides between loading the splash and going straight to
 * the game. An exception while building the ad, a failure with a code, or denied phone state all
 * start the game at once. Otherwise the canJump flag, cleared in onPause and set in onResume, lets
 * the game start only while this activity is in the foreground.
 */
package org.cocos2dx.javascript.SDK.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.cocos.game.AppActivity;
import com.heytap.msp.mobad.api.InitParams;
import com.heytap.msp.mobad.api.MobAdManager;
import com.heytap.msp.mobad.api.ad.SplashAd;
import com.heytap.msp.mobad.api.listener.IInitListener;
import com.heytap.msp.mobad.api.listener.ISplashAdListener;
import com.heytap.msp.mobad.api.params.SplashAdParams;
import com.lxkj.klxls.nearme.gamecenter.R;

import java.util.ArrayList;
import java.util.List;

public class SplashActivity extends Activity implements ISplashAdListener {

    private SplashAd splashAd;
    /**
     * Filled by checkPermissions, which runs once per onCreate.
     */
    private List<String> permissionsToRequest = new ArrayList<>();
    private void checkPermissions() {
        // Phone state is requested only below Q; hasPhoneStatePermission counts Q and up as
        // granted, so the two checks agree.
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.Q && ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            permissionsToRequest.add(Manifest.permission.READ_PHONE_STATE);
        }
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED ) {
            permissionsToRequest.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED ) {
            permissionsToRequest.add(Manifest.permission.ACCESS_FINE_LOCATION);
        }

        if (permissionsToRequest.size() == 0) {
//权限都已允许，请求广告
            loadSplashAd();

        } else {

//申请缺少的权限
            String[] permissions = new String[permissionsToRequest.size()];
            permissionsToRequest.toArray(permissions);
            // Code 100 is the only case onRequestPermissionsResult handles.
            ActivityCompat.requestPermissions(this,permissions,  100);

        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The cutout mode is set on the window before super.onCreate and setContentView.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getWindow().setAttributes(lp);
        }
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_splash);

        // 设置全屏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            View decorView = getWindow().getDecorView();
            int uiOptions =  View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION//隐藏导航栏
                    | View.SYSTEM_UI_FLAG_FULLSCREEN//全屏
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
            decorView.setSystemUiVisibility(uiOptions);
        }

        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
//API 23 + ，需要请求权限
            checkPermissions();
        } else {
//API 23 以下无需动态申请权限，直接请求广告
            loadSplashAd();
        }
    }

    private void loadSplashAd() {
        try {
//定制广告请求参数
            SplashAdParams splashAdParams = new SplashAdParams.Builder()
                    .setFetchTimeout(3000)
                    .setTitle("恐龙训练师")//标题
                    .setDesc("不一样的恐龙机甲小游戏！")//描述
                    .build();

            // This activity is passed as the listener, so it receives the splash callbacks below.
            // If building the params or the ad throws, the game starts with no splash.
            splashAd = new SplashAd(this, "YOUR_SPLASH_POS_ID", this, splashAdParams);
        } catch (Exception e) {
            startActivity(new Intent(SplashActivity.this, AppActivity.class));
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
//从其他页面返回时跳转游戏
        if (canJump) {
            jumpToGame();
        }
        canJump = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        canJump = false;
    }

    @Override
    protected void onDestroy() {
        if(splashAd!=null){
            splashAd.destroyAd();
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back and Home presses are consumed; all other keys get the default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK)
                || (keyCode == KeyEvent.KEYCODE_HOME)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * True only between onResume and onPause, or after a dismissal while paused; jumpToGame reads
     * it to decide between starting the game now and waiting.
     */
    private boolean canJump = false;

    @Override
    public void onAdShow() {
    }

    @Override
    public void onAdShow(String s) {
    }

    @Override
    public void onAdFailed(String msg) {
        //广告展示失败
    }

    /**
     * Only this overload leaves the splash; the one-string onAdFailed above does nothing.
     */
    @Override
    public void onAdFailed(int code, String msg) {
//广告展示失败
        startActivity(new Intent(SplashActivity.this, AppActivity.class));
        finish();
    }

    @Override
    public void onAdDismissed() {
//开屏展示结束，跳转游戏
        jumpToGame();

    }

    @Override
    public void onAdClick() {
//开屏广告点击
        Log.e("oppoGame", "onAdClick");
    }

    private void jumpToGame() {
        // When paused, this only sets the flag, and the next onResume calls back in and starts the
        // game.
        if (!canJump) {
//开屏广告的跳转
            canJump = true;
        } else {
            startActivity(new Intent(SplashActivity.this, AppActivity.class));
            finish();
        }
    }

    @Override
    public void  onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch(requestCode){
            case  100:
                // Only phone state decides here; denied storage or location access does not block
                // the splash.
                if (hasPhoneStatePermission()) {
//初始化sdk，请求广告
                    InitParams initParams = new InitParams.Builder().setDebug(false).build();
                    // This activity initializes the ad SDK only on this permission path; when
                    // nothing has to be requested, loadSplashAd runs without it.
                    MobAdManager.getInstance().init(SplashActivity.this, "YOUR_APP_ID",initParams, new IInitListener() {
                        @Override
                        public void onSuccess() {
                        }

                        @Override
                        public void onFailed(String msg) {
                        }
                    });
                    // The splash load starts right after init is requested, without waiting for
                    // onSuccess.
                    loadSplashAd();

                } else {

                    startActivity(new Intent(SplashActivity.this, AppActivity.class));
                    finish();

                }
                break;

        }

    }

    private boolean hasPhoneStatePermission() {
        // Returns true on Q and up without a check, matching that checkPermissions never asks for
        // phone state there.
        return android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q || (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED);
    }

}
