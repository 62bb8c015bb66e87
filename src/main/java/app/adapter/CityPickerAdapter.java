/*
 * Supplies the indexablerv library with rows for a city list grouped under index titles. Title
 * rows show the index string and content rows show each city's name. Both row kinds are inflated
 * against the parent without being attached, so the list's layout params apply. Each bind method
 * casts the holder to the type its matching create method returns.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.talvilia.core.http.entities.CityData;
import cn.talvilia.luckypower.R;

import me.yokeyword.indexablerv.IndexableAdapter;

public class CityPickerAdapter extends IndexableAdapter<CityData> {

    /**
     * Built once from the constructor's context and reused for every row.
     */
    public LayoutInflater inflater;

    public CityPickerAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateTitleViewHolder(ViewGroup parent) {
        View view = inflater.inflate(R.layout.city_picker_item_index, parent, false);
        return new IndexTitleHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {
        View view = inflater.inflate(R.layout.city_picker_item, parent, false);
        return new CityHolder(view);
    }

    /**
     * The cast holds because title holders always come from onCreateTitleViewHolder.
     */
    @Override
    public void onBindTitleViewHolder(final RecyclerView.ViewHolder holder, String indexTitle) {
        ((IndexTitleHolder) holder).titleView.setText(indexTitle);
    }

    /**
     * The cast holds because content holders always come from onCreateContentViewHolder.
     */
    @Override
    public void onBindContentViewHolder(final RecyclerView.ViewHolder holder, CityData entity) {
        ((CityHolder) holder).nameView.setText(entity.getName());
    }

    /**
     * Looks up the index text view once, so binding a title only sets its text.
     */
    public class IndexTitleHolder extends RecyclerView.ViewHolder {
        public TextView titleView;

        public IndexTitleHolder(View itemView) {
            super(itemView);
            titleView = (TextView) itemView.findViewById(R.id.city_index);
        }
    }

    public class CityHolder extends RecyclerView.ViewHolder {
        public TextView nameView;

        public CityHolder(View itemView) {
            super(itemView);
            nameView = (TextView) itemView.findViewById(R.id.city_name);
        }
    }
}
