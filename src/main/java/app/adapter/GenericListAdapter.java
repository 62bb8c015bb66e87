/*
 * Keeps a generic list of items behind an Android BaseAdapter and offers add, insert, replace and
 * remove helpers. Each helper changes the list and then calls notifyDataSetChanged so the attached
 * view redraws. The constructor stores the list by reference and accepts null; most mutators
 * create an empty ArrayList on first use instead. getView returns null here, so subclasses supply
 * the cell views.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public class GenericListAdapter<T> extends BaseAdapter {
    public List<T> items;
    public Context context;
    public LayoutInflater inflater;

    public GenericListAdapter(Context context, List<T> items) {
        this.context = context;
        this.inflater = LayoutInflater.from(this.context);
        this.items = items;
    }

    public void addAt(int index, T item) {
        // A null item is dropped silently, with no refresh.
        if (item == null) {
            return;
        }

        if (this.items == null) {
            this.items = new ArrayList<>();
        }

        // index must lie between 0 and the current size inclusive; otherwise List.add throws
        // IndexOutOfBoundsException.
        this.items.add(index, item);
        notifyDataSetChanged();
    }

    public void addAllAt(int index, List<T> newItems) {
        if (newItems == null) {
            return;
        }

        if (this.items == null) {
            this.items = new ArrayList<>();
        }

        this.items.addAll(index, newItems);
        notifyDataSetChanged();
    }

    public void addAll(List<T> newItems) {
        if (newItems == null) {
            return;
        }

        if (this.items == null) {
            this.items = new ArrayList<>();
        }

        this.items.addAll(newItems);
        notifyDataSetChanged();
    }

    public void add(T newItem) {
        if (newItem == null) {
            return;
        }

        if (this.items == null) {
            this.items = new ArrayList<>();
        }

        this.items.add(newItem);
        notifyDataSetChanged();
    }

    public void replaceAll(List<T> newItems) {
        if (newItems == null) {
            return;
        }
        if (this.items == null) {
            this.items = new ArrayList<>();
        }
        // Clears and refills the existing list instead of reassigning it, so anyone holding the
        // same list sees the new contents.
        this.items.clear();
        this.items.addAll(newItems);
        notifyDataSetChanged();
    }

    public void removeAt(int index) {
        if (this.items == null) {
            return;
        }

        // The int argument selects List.remove(int index), so an index outside 0..size-1 throws.
        this.items.remove(index);
        notifyDataSetChanged();
    }

    public void clear() {
        this.items.clear();
        notifyDataSetChanged();
    }

    public List<T> getItems() {
        return items;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return null;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows.
        return this.items == null ? 0 : this.items.size();
    }

    @Override
    public T getItem(int position) {
        return this.items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }
}
