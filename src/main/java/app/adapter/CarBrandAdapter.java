/*
 * Feeds car brands into an indexed, letter-grouped list from the indexablerv library. The library
 * asks separately for title holders and content holders, and this adapter inflates a layout for
 * each kind and fills it. Title rows show the index string. Content rows use data binding to show
 * the brand name and an icon loaded through GlideUtils. The inflater and context taken in the
 * constructor are shared by both holder kinds.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import cn.talvilia.core.http.entities.CarBrandData;
import cn.talvilia.luckypower.R;

import app.databinding.ListViewBrandBinding;

import com.bumptech.glide.request.RequestOptions;

import me.yokeyword.indexablerv.IndexableAdapter;

import app.util.GlideUtils;

public class CarBrandAdapter extends IndexableAdapter<CarBrandData> {

    public Context context;

    public LayoutInflater inflater;

    public class CarBrandHolder extends RecyclerView.ViewHolder {

        public ListViewBrandBinding binding;

        public CarBrandHolder(View itemView) {
            super(itemView);
            // DataBindingUtil.bind attaches the generated binding to a view that
            // onCreateContentViewHolder has already inflated.
            binding = DataBindingUtil.bind(itemView);
        }

        /**
         * The name must be non-null, because equals is called on it. The one exact name "w蔚来" is
         * shown without its leading "w", and every other name is shown unchanged.
         */
        public void bind(@androidx.annotation.NonNull CarBrandData carBrandData) {
            if (carBrandData.getName().equals("w蔚来")) {
                binding.name.setText("蔚来");
            } else {
                binding.name.setText(carBrandData.getName());
            }
            // Uses the outer adapter's context, so these holders can only be created through an
            // adapter instance.
            GlideUtils.loadUrlImage(context, carBrandData.getIcon(), new RequestOptions(), binding.brandIcon);
        }
    }

    public class IndexTitleHolder extends RecyclerView.ViewHolder {
        public TextView titleView;

        public IndexTitleHolder(View view) {
            super(view);
            titleView = view.findViewById(R.id.brand_index);
        }
    }

    public CarBrandAdapter(Context context) {
        inflater = LayoutInflater.from(context);
        this.context = context;
    }

    @Override
    public void onBindTitleViewHolder(RecyclerView.ViewHolder holder, String indexTitle) {
        // The cast holds because the library passes back holders made by onCreateTitleViewHolder.
        IndexTitleHolder vh = (IndexTitleHolder) holder;
        vh.titleView.setText(indexTitle);
    }

    @Override
    public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {
        View view = inflater.inflate(R.layout.list_view_brand, parent, false);
        return new CarBrandHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder onCreateTitleViewHolder(ViewGroup parent) {
        View view = inflater.inflate(R.layout.car_brand_item_index, parent, false);
        return new IndexTitleHolder(view);
    }

    @Override
    public void onBindContentViewHolder(RecyclerView.ViewHolder holder, CarBrandData entity) {
        CarBrandHolder vh = (CarBrandHolder) holder;
        vh.bind(entity);
    }
}
