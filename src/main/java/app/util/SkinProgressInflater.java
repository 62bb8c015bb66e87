package app.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import cn.talvilia.view.SkinCompatProgressView;

import zt.d_2;

public class SkinProgressInflater implements d_2 {
    /**
     * Only the ProgressView name maps to a skin-aware view. Any other name returns null.
     */
    @Override
    public View a(@androidx.annotation.NonNull Context context, String name, @androidx.annotation.NonNull AttributeSet attrs) {
        View view = null;
        switch (name) {
            case "cn.talvilia.view.ProgressView":
                view = new SkinCompatProgressView(context, attrs);
                break;
        }
        return view;
    }
}
