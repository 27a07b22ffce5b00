/*
 * Common base for the app's activities. It swaps in auto-layout widgets during inflation, prepares
 * a loading dialog, reports resume and pause to Umeng analytics, and offers helpers for status-bar
 * styling, navigation, toasts, dialing, list setup and screen size. It is also the default
 * receiver for HTTP results: executeTask() attaches the activity as callback when a task has none,
 * and subclasses override onSuccess() and onFail() to handle replies, using the tag to tell
 * requests apart.
 */
package com.selvelio.rsapp_android.base;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.umeng.analytics.MobclickAgent;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.selvelio.rsapp_android.R;
import com.selvelio.rsapp_android.utils.DensityUtil;
import com.selvelio.rsapp_android.utils.HttpTask;
import com.selvelio.rsapp_android.view.AutoRadioGroup;
import com.selvelio.rsapp_android.view.AutoTabLayout;
import com.selvelio.rsapp_android.view.KProgressHUD;
import com.zhy.autolayout.AutoLayoutActivity;

public abstract class BaseActivity extends AutoLayoutActivity implements HttpTask.OnResponseCallBack {
    /**
     * Created in onCreate with a fixed label and with cancelling turned off, so it exists for
     * subclasses once super.onCreate has run.
     */
    public KProgressHUD kProgressHUD;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        kProgressHUD = KProgressHUD.create(BaseActivity.this)
                .setLabel("正在加载数据...")
                .setCancellable(false);
    }

    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs) {
        // Matches only the bare tag names as written in layout XML; a package-qualified tag falls
        // through to default inflation and gets the plain widget.
        if (name.equals("RadioGroup")) {
            return new AutoRadioGroup(context, attrs);
        } else if (name.equals("TabLayout")) {
            return new AutoTabLayout(context, attrs);
        } else {
            return super.onCreateView(name, context, attrs);
        }
    }

    /**
     * Lets content draw under a transparent status bar: nothing below API 19, the
     * translucent-status flag on 19 and 20, and on 21 and up a transparent bar colour with
     * fullscreen layout flags.
     */
    protected void setTranslucentStatus() {
        // >= 19
        //Android4.4以前没有沉浸状态栏
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT)
            return;
        //5.0以上修改状态栏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            //取消状态栏和导航栏透明
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                    | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.getDecorView()
                    .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            //有关绘制状态栏背景
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        //统一设置状态栏字体为黑色
        //6.0以上
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // setSystemUiVisibility replaces the flags set earlier, so on 6.0 and above
            // LAYOUT_STABLE is dropped, and LIGHT_STATUS_BAR makes the status icons dark.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
    }

    protected void toast(String desc) {
        Toast.makeText(this, desc, Toast.LENGTH_SHORT).show();
    }

    protected void jumpTo(Class cls) {
        Intent intent = new Intent(this, cls);
        startActivity(intent);
    }

    protected void jumpTo(Class cls, int from) {
        Intent intent = new Intent(this, cls);
        intent.putExtra("from", from);
        startActivity(intent);
    }

    protected void jumpTo(Class cls, String item) {
        Intent intent = new Intent(this, cls);
        intent.putExtra("item", item);
        startActivity(intent);
    }

    /**
     * Finishing right after starting removes this screen from the back stack, so Back from the new
     * screen skips it.
     */
    protected void jumpToAndFinish(Class cls, int from) {
        Intent intent = new Intent(this, cls);
        intent.putExtra("from", from);
        startActivity(intent);
        finish();
    }

    protected void jumpToAndFinish(Class cls) {
        Intent intent = new Intent(this, cls);
        startActivity(intent);
        finish();
    }

    protected void callNum(String phoneNum) {
        // ACTION_DIAL only opens the dialer with the number filled in; the user still places the
        // call.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNum));
        startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }


    /**
     * Sets up a vertical list with a divider drawable between items, inset 15 dp on the left and
     * none on the right. Each call adds another decoration, so call it once per list.
     */
    public void initList(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(
                new HorizontalDividerItemDecoration.Builder(this)
                        .margin(DensityUtil.dip2px(this, 15), 0)
                        .drawable(R.drawable.line)
                        .build());
    }

    /**
     * Takes the left inset in dp from the caller; for example, a margin of 0 draws dividers across
     * the full width.
     */
    public void initList(RecyclerView recyclerView, int margin){
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(
                new HorizontalDividerItemDecoration.Builder(this)
                        .margin(DensityUtil.dip2px(this, margin), 0)
                        .drawable(R.drawable.line)
                        .build());
    }

    /**
     * Returns the current width of the default display in pixels, which follows the device
     * orientation.
     */
    public int getMetricseWidth() {
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }

    public int getMetricseHeight() {
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm.heightPixels;
    }

    @Override
    public void onSuccess(int tag, String data) {

    }

    @Override
    public void onFail(int tag, String desc) {

    }

    public void executeTask(HttpTask<?> task) {
        // A null task is ignored, and a callback already set on the task is kept rather than
        // replaced with this activity.
        if (task == null) return;
        if (!task.hasCallback()) {
            task.setOnResponseCallBack(this);
        }
        task.execute();
    }
}
