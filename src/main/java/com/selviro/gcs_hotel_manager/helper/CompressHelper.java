/*
 * Wraps Luban image compression in an RxJavaHelper chain, and returns RxJavaHelper.empty() when
 * there is nothing to compress.
 */
package com.selviro.gcs_hotel_manager.helper;

import android.content.Context;

import com.selviro.gcs_hotel_manager.rxjava.RxJavaHelper;

import java.io.File;
import java.util.List;

import top.zibin.luban.Luban;

public class CompressHelper {

    public static RxJavaHelper<List<File>> compress(Context context, List<String> pathList) {
        if (pathList == null || pathList.isEmpty()) {
            return RxJavaHelper.empty();
        }

        // The mapped value is ignored. The lambda compresses the captured list with Luban's
        // blocking get(), which runs after fromIo().
        return RxJavaHelper.with(pathList).fromIo().map(unused -> Luban.with(context).load(pathList).get());
    }

    public static RxJavaHelper<File> compress(Context context, String path) {
        if (StringHelper.isEmpty(path)) {
            return RxJavaHelper.empty();
        }

        // Only the first output file is emitted, which is the one produced for the single input
        // path.
        return RxJavaHelper.with(path).fromIo().map(unused -> Luban.with(context).load(path).get().get(0));
    }
}
