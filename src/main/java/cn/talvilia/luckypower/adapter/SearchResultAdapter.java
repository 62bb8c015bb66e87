package cn.talvilia.luckypower.adapter;

import android.content.Context;

import cn.talvilia.luckypower.entity.ChargeStation2;

import java.util.List;

/**
 * The stations a search found, as station rows.
 */
public class SearchResultAdapter extends StationAdapter {

    public SearchResultAdapter(Context context, List<ChargeStation2> stations) {
        super(context, stations);
    }
}
