/*
 * Callback pair: one method decides whether a TextView counts as empty, and the other receives a
 * list of strings.
 */
package com.selviro.gcs_hotel_manager.helper;

import android.widget.TextView;

import java.util.List;

public interface OnCheckTextViewListener {
    boolean onCheckEmpty(TextView view);

    void onNoEmpty(List<String> emptyList);
}
