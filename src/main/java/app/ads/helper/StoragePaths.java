/*
 * Declares one zero flag constant. Its static initializer runs once, when the class is first
 * loaded, and builds several external-storage picture and camera directory paths from Environment
 * into local strings.
 */
package app.ads.helper;

import android.os.Environment;

import java.io.File;

/**
 * 文件path
 */
public class StoragePaths {

    public static final int DEFAULT_FLAG = 0;

    static {
        String PATH_DCIM = ""
                + Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        String PATH_WEICHAT_IMAGE = Environment.getExternalStorageDirectory()+ File.separator +"DCIM"+File.separator+"Camera";
        String PATH_ANDROID_IMAGE = Environment.getExternalStorageDirectory() + File.separator + "DCIM";
        String PATH_ANDROID_IMAGE_XIANG = Environment.getExternalStorageDirectory() + File.separator + "相机";
    }

}
