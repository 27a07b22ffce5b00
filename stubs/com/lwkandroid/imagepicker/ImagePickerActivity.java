package com.lwkandroid.imagepicker;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;

import com.lwkandroid.imagepicker.data.ImageBean;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Stand-in for the camera and gallery: writes a JPEG of the asked size (a coloured card with the
 * title on it) into the cache folder and returns it under "ImageBeans".
 */
public class ImagePickerActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent request = getIntent();
        int width = request.getIntExtra(ImagePicker.WIDTH, 640);
        int height = request.getIntExtra(ImagePicker.HEIGHT, 400);
        String title = request.getStringExtra(ImagePicker.TITLE);

        // The real picker returns a photo the user takes or chooses; here a card is drawn at the
        // crop output size, or 640 by 400 when none was set.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.rgb(0x4F, 0x8E, 0xC9));
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        paint.setTextSize(height / 12f);
        paint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(title != null ? title : "照片", width / 2f, height / 2f, paint);

        File file = new File(getCacheDir(), "picked_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        ArrayList<ImageBean> images = new ArrayList<>();
        images.add(new ImageBean(file.getAbsolutePath()));
        setResult(RESULT_OK, new Intent().putParcelableArrayListExtra("ImageBeans", images));
        finish();
    }
}
