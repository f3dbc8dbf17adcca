/*
 * Maps error codes, which arrive as strings, to the string resource ids of their messages. Callers
 * pass the code text and get back an id, which can be resolved with getString or handed to
 * DialogUtil's resource-id methods. Matching uses exact string equality, so "010000" or " 10000"
 * does not match "10000".
 */
package com.selviro.gcs_hotel_manager.util;

import android.content.Context;

import com.selviro.gcs_hotel_manager.R;

public class ReturnErrorUtil {
    /**
     * 根据错误码返回提示文字资源ID
     *
     * @param code
     * @return
     */
    public static int error(Context context, String code) {
        // Starting from the generic message means any code without a case, such as "11005",
        // "11013" or "12345", returns return_error_99999_text.
        int resId = R.string.return_error_99999_text;
        // A switch on a String compares with hashCode and equals, so a null code throws
        // NullPointerException here instead of reaching the generic message.
        switch (code) {
            // "1" matches only as the whole string, never as a prefix of longer codes.
            case "1":
                resId = R.string.return_error_1_text;
                // Each case ends in break; without it, control would fall into the next case and
                // overwrite resId with that case's message.
                break;

            /*10000-10008*/
            case "10000":
                resId = R.string.return_error_10000_text;
                break;
            case "10001":
                resId = R.string.return_error_10001_text;
                break;
            case "10002":
                resId = R.string.return_error_10002_text;
                break;
            case "10003":
                resId = R.string.return_error_10003_text;
                break;
            case "10004":
                resId = R.string.return_error_10004_text;
                break;
            case "10005":
                resId = R.string.return_error_10005_text;
                break;
            case "10006":
                resId = R.string.return_error_10006_text;
                break;
            case "10007":
                resId = R.string.return_error_10007_text;
                break;
            case "10008":
                resId = R.string.return_error_10008_text;
                break;

            /*20000*/

            case "20000":
                resId = R.string.return_error_20000_text;
                break;

            /* 60000-60001 */
            case "60000":
                resId = R.string.return_error_60000_text;
                break;
            case "60001":
                resId = R.string.return_error_60001_text;
                break;

            /* 70000-70003 */
            case "70000":
                resId = R.string.return_error_70000_text;
                break;
            case "70001":
                resId = R.string.return_error_70001_text;
                break;
            case "70002":
                resId = R.string.return_error_70002_text;
                break;
            case "70003":
                resId = R.string.return_error_70003_text;
                break;
            /* 80000 */
            case "80000":
                resId = R.string.return_error_80000_text;
                break;
            /* 90000-90001 */
            case "90000":
                resId = R.string.return_error_90000_text;
                break;
            case "90001":
                resId = R.string.return_error_90001_text;
                break;
            /*31001-31003*/
            case "31001":
                resId = R.string.return_error_31001_text;
                break;
            case "31002":
                resId = R.string.return_error_31002_text;
                break;
            case "31003":
                resId = R.string.return_error_31003_text;
                break;
            /*11001-11016*/
            case "11001":
                resId = R.string.return_error_11001_text;
                break;
            case "11002":
                resId = R.string.return_error_11002_text;
                break;
            case "11003":
                resId = R.string.return_error_11003_text;
                break;
            case "11004":
                resId = R.string.return_error_11004_text;
                break;
            case "11007":
                resId = R.string.return_error_11007_text;
                break;
            case "11008":
                resId = R.string.return_error_11008_text;
                break;
            case "11009":
                resId = R.string.return_error_11009_text;
                break;
            case "11010":
                resId = R.string.return_error_11010_text;
                break;
            case "11011":
                resId = R.string.return_error_11011_text;
                break;
            case "11012":
                resId = R.string.return_error_11012_text;
                break;
            case "11014":
                resId = R.string.return_error_11014_text;
                break;
            case "11015":
                resId = R.string.return_error_11015_text;
                break;
            case "11016":
                resId = R.string.return_error_11016_text;
                break;
        }
        // The result is never 0, because resId starts as a real resource id and every case assigns
        // another one.
        return resId;
    }
}
