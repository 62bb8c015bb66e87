/*
 * Holds typed references to the five views of the group_users_list_item layout and produces itself
 * either by inflating that layout or by binding to a view already inflated from it. The overloads
 * without a component fetch DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * overloads that take one, which call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.group_users_list_item.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.talvilia.luckypower.R;

    public abstract class GroupUsersListItemBinding extends ViewDataBinding {
        @NonNull
        public final TextView description;
        @NonNull
        public final ImageView groupIcon;
        @NonNull
        public final TextView name;
        @NonNull
        public final TextView showBalanceHint;
        @NonNull
        public final TextView status;
    /**
     * After the superclass constructor takes the root and local field count, each view argument
     * goes into its final field. Because arguments are positional, swapping description and name
     * would compile yet bind each to the other's field.
     */
    public GroupUsersListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView description,
        ImageView groupIcon, TextView name, TextView showBalanceHint, TextView status) {
      super(_bindingComponent, _root, _localFieldCount);
        this.description = description;
        this.groupIcon = groupIcon;
        this.name = name;
        this.showBalanceHint = showBalanceHint;
        this.status = status;
    }
        @NonNull
        @Deprecated
        public static GroupUsersListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
          boolean attachToRoot, @Nullable Object component) {
            return ViewDataBinding.inflateInternal(inflater, R.layout.group_users_list_item, root, attachToRoot, component);
        }
        @NonNull
        @Deprecated
        public static GroupUsersListItemBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable Object component) {
          // With a null root and attachToRoot false, the item view comes back unattached, so its
          // layout parameters come from whatever container later adds it.
          return ViewDataBinding.inflateInternal(inflater, R.layout.group_users_list_item, null, false, component);
            }
            public static GroupUsersListItemBinding bind(@NonNull View view) {
          return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
            }
        @Deprecated
        public static GroupUsersListItemBinding bind(@NonNull View view, @Nullable Object component) {
          // The cast narrows the ViewDataBinding that bind returns; the view passed in must have
          // been inflated from this same layout.
          return (GroupUsersListItemBinding) ViewDataBinding.bind(component, view, R.layout.group_users_list_item);
            }
        @NonNull
            public static GroupUsersListItemBinding inflate(@NonNull LayoutInflater inflater) {
          return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
            }
        @NonNull
            public static GroupUsersListItemBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot) {
          // Fills in the default component; root and attachToRoot reach inflateInternal unchanged
          // through the four-argument overload.
          return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
      }
      }
