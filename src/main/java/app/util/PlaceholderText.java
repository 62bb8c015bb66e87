/*
 * Builds text that starts with an inline image: a CenteredImageSpan covers the two placeholder
 * characters placed before a space and the given text.
 */
package app.util;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;

import app.dialog.CenteredImageSpan;

public class PlaceholderText {
  public static SpannableString createPlaceholderText(String text, Drawable image){
    SpannableString ss = new SpannableString("占位 " + text);
    CenteredImageSpan centeredImageSpan = new CenteredImageSpan(image);

    ss.setSpan(centeredImageSpan, 0, 2, Spanned.SPAN_INCLUSIVE_INCLUSIVE);

    return ss;
  }
}
