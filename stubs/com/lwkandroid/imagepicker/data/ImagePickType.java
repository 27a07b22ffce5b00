package com.lwkandroid.imagepicker.data;

/**
 * Stand-in for ImagePicker's pick types: SINGLE picks one picture, IDCARD takes one inside an ID
 * card frame. Both come from the same device stand-in here (see ImagePickerActivity).
 */
public enum ImagePickType {
    SINGLE, IDCARD
}
