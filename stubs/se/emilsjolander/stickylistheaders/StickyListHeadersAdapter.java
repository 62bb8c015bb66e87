// Stand-in for StickyListHeaders 2.7.0 (se.emilsjolander.stickylistheaders): a ListAdapter whose items belong to
// header sections.
package se.emilsjolander.stickylistheaders;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;

public interface StickyListHeadersAdapter extends ListAdapter {
    View getHeaderView(int position, View convertView, ViewGroup parent);

    long getHeaderId(int position);
}
