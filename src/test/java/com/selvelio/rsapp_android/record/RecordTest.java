package com.selvelio.rsapp_android.record;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import com.selvelio.rsapp_android.AppTestBase;
import com.selvelio.rsapp_android.R;
import com.selvelio.rsapp_android.activity.MainActivity;
import com.selvelio.rsapp_android.activity.info.ShebaoInfoActivity;
import com.selvelio.rsapp_android.activity.jiuyi.JiuyiActivity;
import com.selvelio.rsapp_android.activity.jiuyi.JiuyiBuyActivity;
import com.selvelio.rsapp_android.activity.jiuyi.JiuyiHospitalActivity;
import com.selvelio.rsapp_android.activity.main.TuixiuActivity;
import com.selvelio.rsapp_android.activity.main.YanglaoActivity;
import com.selvelio.rsapp_android.activity.main.YanglaoCertActivity;
import com.selvelio.rsapp_android.activity.main.YanglaoDetailActivity;
import com.selvelio.rsapp_android.activity.main.YibaoActivity;
import com.selvelio.rsapp_android.activity.main.YibaoDetailActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class RecordTest extends AppTestBase {

    /** Taps the home grid entry with this name and starts the screen it asks for. */
    private static <T extends Activity> T fromHome(String name, Class<T> expected) {
        MainActivity main = start(MainActivity.class);
        RecyclerView grid = main.findViewById(R.id.rvBusiness);
        for (int i = 0; i < grid.getChildCount(); i++) {
            if (name.equals(((TextView) grid.getChildAt(i).findViewById(R.id.business_name)).getText().toString())) {
                click(grid.getChildAt(i));
            }
        }
        return next(main, expected);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static int rows(Activity a, int id) {
        return ((RecyclerView) a.findViewById(id)).getAdapter().getItemCount();
    }

    private static View row(Activity a, int id, int position) {
        RecyclerView list = a.findViewById(id);
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void pickOption(int index) {
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(index);
        idle();
    }

    /** Taps the date view and submits this day in the picker it opens. */
    private static void pickDate(Activity a, int id, int year, int month, int day) {
        clickId(a, id);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((DatePicker) shadowOf(dialog).getView()).updateDate(year, month - 1, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    @Test
    public void insuranceInfoShowsPersonTypesAndTimeline() {
        loginAs("zhangwei");
        ShebaoInfoActivity info = fromHome("参保信息", ShebaoInfoActivity.class);
        waitFor("timeline", () -> rows(info, R.id.info_rv_list) == 3);
        assertEquals("张伟", text(info, R.id.info_name));
        assertEquals("1980-01-01", text(info, R.id.info_birthday));
        assertEquals("男", text(info, R.id.info_sex));
        assertEquals("A41030001", text(info, R.id.info_cardnum));
        assertEquals("32456.80元", text(info, R.id.tv_shebao_ljgrzh));
        assertFalse(info.findViewById(R.id.rly_ljqfje).isShown());

        click(row(info, R.id.info_rv_list1, 2));
        waitFor("unemployment timeline", () -> rows(info, R.id.info_rv_list) == 2);
        assertEquals("96.00元", text(info, R.id.tv_shebao_ljqfje));
        assertFalse(info.findViewById(R.id.rly_ljgrzh).isShown());
        assertEquals("欠费", ((TextView) row(info, R.id.info_rv_list, 0).findViewById(R.id.timeline_title)).getText());
    }
}
