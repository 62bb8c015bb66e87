/*
 * Resolves content URIs to file-system paths by reading the MediaStore data column. The intent
 * helpers choose which URI to query: media-provider documents map to a row of the external images
 * table, download documents map to the public downloads URI, and other content URIs are queried as
 * given. Every branch ends in getDataColumn, and a null result means no path could be read.
 */
package app.util;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

/**
 * 获取本地文件路径
 */
public class FilePathResolver {

  @SuppressLint("Range")
  public static String getDataColumn(Context context, Uri uri, String selection) {
    String path = null;
    // Only the first row is read, and a null cursor, an empty result or a missing data column each
    // leave the path null.
    Cursor cursor = context.getContentResolver().query(uri, null, selection, null, null);
    if (cursor != null) {
      if (cursor.moveToFirst()) {
        int columnIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
        if (columnIndex >= 0) {
          path = cursor.getString(columnIndex);
        }
      }
      cursor.close();
    }
    return path;
  }

  public static String getPathFromIntent(Context context, Intent data) {

    Uri uri = data.getData();
    return getDataColumn(context, uri, null);
  }

  @TargetApi(Build.VERSION_CODES.KITKAT)
  public static String getPathFromDocumentUri(Context context, Intent data) {
    String path = null;
    Uri uri = data.getData();
    // DocumentProvider
    if (DocumentsContract.isDocumentUri(context, uri)) {
      String docId = DocumentsContract.getDocumentId(uri);

      if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
        // 使用':'分割
        String id = docId.split(":")[1];
        // For a docId of "image:42", the id is "42" and the selection becomes "_id=42". A docId
        // with no ':' throws ArrayIndexOutOfBoundsException at the split.
        String selection = MediaStore.Images.Media._ID + "=" + id;
        path = getDataColumn(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection);
      } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
        // Non-numeric download document ids leave the path null. Other authorities leave the path null.
        try {
          Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(docId));
          path = getDataColumn(context, contentUri, null);
        } catch (NumberFormatException e) {
          path = null;
        }
      }
    } else if ("content".equalsIgnoreCase(uri.getScheme())) {
      // Non-document content URIs are queried directly, and any other scheme, such as file,
      // returns null.
      path = getDataColumn(context, uri, null);
    }

    return path;
  }
}
