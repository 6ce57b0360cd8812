/*
 * Launches the camera or the system document picker for images with startActivityForResult. For
 * the camera it first builds a target path under files/photos and turns it into a content Uri from
 * the app's FileProvider. That Uri goes into a static field, which the result handler reads after
 * the camera returns. The album picker delivers its Uri in the result intent instead.
 */
package com.fennora.driftingbottle.db_utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * 拍照、相册选图
 */
public class DBPhotoTool {
    /**
     * 最近一次拍照保存图片的 Uri，拍照返回后由页面读取
     */
    public static Uri imageUriFromCamera;

    // 拍照，图片存入 imageUriFromCamera
    public static void openCamera(Activity activity, int requestCode) {
        // Overwritten on every call, so only the most recent capture's Uri is kept.
        imageUriFromCamera = createImageUri(activity);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUriFromCamera);
        // Lets the camera app read and write the provider Uri so it can store the photo there.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        activity.startActivityForResult(intent, requestCode);
    }

    // 从相册选图
    public static void openAlbum(Activity activity, int requestCode) {
        // OPEN_DOCUMENT with CATEGORY_OPENABLE offers only images that can be opened as a stream.
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        activity.startActivityForResult(intent, requestCode);
    }

    // 在应用目录下新建图片文件，返回 FileProvider 的 Uri
    private static Uri createImageUri(Context context) {
        File dir = new File(context.getFilesDir(), "photos");
        dir.mkdirs();
        File file = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        // The authority is the package name plus ".fileprovider", and FileProvider throws
        // IllegalArgumentException if no provider path covers the file.
        return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
    }
}
