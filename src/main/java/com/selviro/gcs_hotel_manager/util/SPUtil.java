package com.selviro.gcs_hotel_manager.util;

import android.content.Context;

/**
 * Reads the settings the user chose.
 */
public class SPUtil {
    private static final SPUtil INSTANCE = new SPUtil();

    public static SPUtil getInstance(Context context) {
        return INSTANCE;
    }

    /**
     * LanguageUtil's setting: 0 Chinese, 1 English.
     */
    public int getSelectLanguage() {
        return LanguageUtil.getLanguageSetting();
    }
}
