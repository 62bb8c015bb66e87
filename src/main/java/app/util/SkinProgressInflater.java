/*
 * Inflater hook that builds a SkinCompatProgressView for the one ProgressView class name in the
 * switch, and returns null for every other tag name.
 */
package app.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import cn.talvilia.view.SkinCompatProgressView;

import skin.support.app.SkinLayoutInflater;

public class SkinProgressInflater implements SkinLayoutInflater {
    @Override
    public View createView(@androidx.annotation.NonNull Context context, String name, @androidx.annotation.NonNull AttributeSet attrs) {
        View view = null;
        switch (name) {
            case "cn.talvilia.view.ProgressView":
                view = new SkinCompatProgressView(context, attrs);
                break;
        }
        return view;
    }
}
