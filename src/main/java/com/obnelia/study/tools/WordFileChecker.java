package com.obnelia.study.tools;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import java.io.File;
import java.util.List;

public class WordFileChecker {
    /**
     * 检查设备上是否安装了可以打开.doc或.docx文件的应用程序。
     *
     * @param context 应用上下文
     * @param file    要打开的文件
     * @return 如果设备上安装了可以打开文件的应用程序，返回true；否则返回false
     */
    public static boolean canOpenWordFile(Context context, File file) {
        // The Uri has the file scheme, so getPath gives back the path and the extension comes from
        // the file name.
        Uri uri = Uri.fromFile(file);
        String mimeType = getMimeType(uri);

        Intent intent = new Intent(Intent.ACTION_VIEW);
        // setDataAndType sets both values together, because setType after setData would clear the
        // data. For files other than .doc or .docx the type is null and matching uses the data
        // alone.
        intent.setDataAndType(uri, mimeType);

        // MATCH_DEFAULT_ONLY keeps only activities that accept CATEGORY_DEFAULT, the ones
        // startActivity can reach with this intent.
        List<ResolveInfo> resolveInfoList = context.getPackageManager()
                .queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);

        return resolveInfoList != null && resolveInfoList.size() > 0;
    }

    /**
     * 获取文件的MIME类型
     *
     * @param uri 文件的Uri
     * @return 文件的MIME类型
     */
    private static String getMimeType(Uri uri) {
        String fileExtension = getFileExtensionFromUri(uri);
        if (fileExtension != null) {
            switch (fileExtension.toLowerCase()) {
                case "doc":
                    return "application/msword";
                case "docx":
                    return "application/vnd.openxmlformats-officedocument.wordprocessingml.document";
            }
        }
        return null;
    }

    /**
     * 从Uri中获取文件扩展名
     *
     * @param uri 文件的Uri
     * @return 文件扩展名
     */
    private static String getFileExtensionFromUri(Uri uri) {
        String filePath = uri.getPath();
        if (filePath == null) {
            return null;
        }
        int lastDotIndex = filePath.lastIndexOf('.');
        // A path with no dot, or ending in a dot, has no extension. "report.DOCX" yields "DOCX",
        // which the caller lowercases.
        if (lastDotIndex == -1 || lastDotIndex == filePath.length() - 1) {
            return null;
        }
        return filePath.substring(lastDotIndex + 1);
    }
}
