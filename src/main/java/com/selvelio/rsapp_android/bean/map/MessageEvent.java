package com.selvelio.rsapp_android.bean.map;

/**
 * An EventBus event between screens; type says what happened.
 */
public class MessageEvent {
    /** The user's real-name verification was submitted: the main screen's prompt can go. */
    public static final int Type_RemoveAuthFragment = 1;

    public int type;
}
