package com.lwkandroid.imagepicker;

import android.app.Activity;
import android.content.Intent;

import com.lwkandroid.imagepicker.data.ImagePickType;
import com.lwkandroid.imagepicker.utils.GlideImagePickerDisplayer;

/**
 * Stand-in for ImagePicker's entry point. There is no camera or gallery here: start() opens
 * ImagePickerActivity, which makes one picture and returns it as the result of the request
 * (extra "ImageBeans", an ArrayList of ImageBean). The crop output size sets the picture's size
 * and the ID-frame title is written on it.
 */
public class ImagePicker {
    static final String TITLE = "title";
    static final String WIDTH = "width";
    static final String HEIGHT = "height";

    private String title;
    private int width = 640;
    private int height = 400;

    /** Both pick types take the picture from the device stand-in. */
    public ImagePicker pickType(ImagePickType type) {
        return this;
    }

    /** The device stand-in gives one picture, within any maximum. */
    public ImagePicker maxNum(int maxNum) {
        return this;
    }

    public ImagePicker needCamera(boolean needCamera) {
        return this;
    }

    public ImagePicker idTitle(String title) {
        this.title = title;
        return this;
    }

    public ImagePicker doCrop(int aspectX, int aspectY, int outputX, int outputY) {
        if (outputX > 0 && outputY > 0) {
            width = outputX;
            height = outputY;
        }
        return this;
    }

    public ImagePicker displayer(GlideImagePickerDisplayer displayer) {
        return this;
    }

    public void start(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, ImagePickerActivity.class)
                .putExtra(TITLE, title)
                .putExtra(WIDTH, width)
                .putExtra(HEIGHT, height);
        activity.startActivityForResult(intent, requestCode);
    }
}
