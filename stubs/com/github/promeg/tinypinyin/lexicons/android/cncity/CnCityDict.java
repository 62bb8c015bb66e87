// Stand-in for TinyPinyin's Chinese city lexicon 2.0.3 (com.github.promeg:tinypinyin-lexicons-android-cncity, not
// served): one dictionary per process, bound to the application context.
package com.github.promeg.tinypinyin.lexicons.android.cncity;

import android.content.Context;

import com.github.promeg.pinyinhelper.PinyinDict;

public final class CnCityDict implements PinyinDict {
    private static volatile CnCityDict sInstance;
    private final Context context;

    private CnCityDict(Context context) {
        this.context = context;
    }

    public static CnCityDict getInstance(Context context) {
        if (sInstance == null) {
            synchronized (CnCityDict.class) {
                if (sInstance == null) {
                    sInstance = new CnCityDict(context.getApplicationContext());
                }
            }
        }
        return sInstance;
    }
}
