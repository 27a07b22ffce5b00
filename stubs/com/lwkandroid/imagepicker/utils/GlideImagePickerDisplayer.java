package com.lwkandroid.imagepicker.utils;

/**
 * Stand-in for ImagePicker's Glide thumbnail displayer. The stand-in picker shows no thumbnail
 * grid, so it has nothing to display.
 */
public class GlideImagePickerDisplayer {
}
