/*
 * Shows one level of an area picker (province, city or district) as an indexable list and records
 * the user's choice for each level. The dialog calls showTab with a level and its list, and each
 * row is colored by comparing its name with the choice stored for that level. A row click goes
 * through selectBean, which drops the choices of deeper levels, stores the new one under the level
 * key and hands the whole map to the listener. The selection map may come from the caller and is
 * then shared with it.
 */
package app.area;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.talvilia.core.http.entities.AreaBean;
import cn.talvilia.luckypower.R;

import androidx.annotation.NonNull;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import me.yokeyword.indexablerv.IndexableAdapter;

/**
 * 封装区域选择器item的适配器
 *
 */

public class AreaAdapter extends IndexableAdapter<AreaBean> {
    //索引含义
    private int TAB_PROVINCE = 0;
    /**
     * TAB_PROVINCE, TAB_CITY and TAB_DISTRICT are both the keys of selectedMap and the values that
     * tabPosition takes.
     */
    private int TAB_CITY = 1;
    private int TAB_DISTRICT = 2;

    //上下文
    private Context context;

    //布局填充器
    private LayoutInflater inflater;

    //保存数据对象
    private Map<Integer, AreaBean> selectedMap;

    //保存当前显示的数据对象
    private AreaBean selectedBean;

    //选择器显示的标签index,从0到2，0表示省,1表示市,2表示区
    private int tabPosition;

    //选中回调
    private OnSelectedListener listener;

    /**
     * 省市区内容显示容器ViewHolder
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {

        private TextView nameView;

        public ItemViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.name_tv);
        }

        /**
         * A row is blue only when its name equals the name of the bean stored for the current
         * level. Matching is by name, so two areas with the same name on one level both light up.
         * With no choice stored for the level, every row is grey.
         */
        public void bindEntity(@NonNull AreaBean entity) {
            nameView.setText(entity.getName());
            AreaBean areaBean = selectedMap.get(tabPosition);
            if (areaBean != null) {
                nameView.setTextColor(context.getColor(entity.getName().equals(areaBean.getName()) ? R.color.text_0082FF : R.color.color_666666));
            } else {
                nameView.setTextColor(context.getColor(R.color.color_666666));
            }
        }
    }

    /**
     * 省市区标题容器
     */
    public class TitleViewHolder extends RecyclerView.ViewHolder {
        private TextView titleView;

        public TitleViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.title_name);
        }
    }

    /**
     * 省市区选择器构造方法
     *
     * @param context  上下文
     * @param holdings 已选中的地址参数
     */
    public AreaAdapter(Context context, Map<Integer, AreaBean> holdings) {
        inflater = LayoutInflater.from(context);
        this.context = context;
        // A supplied map is kept as the same instance, so every selection made here also shows up
        // in the caller's map. Only a null map gets a fresh TreeMap.
        if (holdings == null) {
            selectedMap = new TreeMap<>();
        } else {
            selectedMap = holdings;
        }
    }

    /**
     * 省市区选择器构造方法
     *
     * @param context 上下文
     */
    public AreaAdapter(Context context) {
        inflater = LayoutInflater.from(context);
        this.context = context;
        selectedMap = new TreeMap<>();
    }


    /**
     * 选择器展示
     *
     * @param tab  哪些tab
     * @param list 对应展示数据
     */
    public void showTab(int tab, List<AreaBean> list) {
        // tabPosition is set before setDatas so that rows bound for the new list are compared with
        // the choice for the new level.
        tabPosition = tab;
        setDatas(list);
    }

    /**
     * 设置选择回调
     */
    public void setOnSelectedListener(OnSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {

        View view = inflater.inflate(R.layout.area_adapter_content_item, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder onCreateTitleViewHolder(ViewGroup parent) {

        View view = inflater.inflate(R.layout.area_adapter_title_item, parent, false);
        return new TitleViewHolder(view);

    }

    @Override
    public void onBindContentViewHolder(RecyclerView.ViewHolder holder, AreaBean entity) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        itemViewHolder.bindEntity(entity);
        // The click recolors only this row at once; other rows keep their colors until they are
        // bound again.
        itemViewHolder.itemView.setOnClickListener((v) -> {
            selectBean(entity);
            itemViewHolder.nameView.setTextColor(context.getColor(R.color.text_0082FF));
        });
    }

    /**
     * 保证每次地址更换后子地址都发生变化
     * @param bean 选中的地址
     */
    private void selectBean(AreaBean bean) {
        // For example, with {0: province, 1: city, 2: district}, a new pick on the city level
        // removes key 2 and overwrites key 1, leaving two entries. A new province clears
        // everything and leaves one entry.
        selectedBean = bean;
        if (tabPosition == TAB_PROVINCE) {
            //更改省份重置所有地址
            selectedMap.clear();
        } else if (tabPosition == TAB_CITY) {
            //更改市重置区地址
            selectedMap.remove(TAB_DISTRICT);

        }
        selectedMap.put(tabPosition, selectedBean);
        if (listener != null) {
            listener.onSelected(selectedMap, tabPosition);
        }
    }

    @Override
    public void onBindTitleViewHolder(RecyclerView.ViewHolder holder, String indexTitle) {
        ((TitleViewHolder) holder).titleView.setText(indexTitle);
    }

    /**
     * 回调地址
     */
    public interface OnSelectedListener {
        void onSelected(Map<Integer, AreaBean> holdings, int selectedPos);
    }
}
