/*
 * Adapts User records for a filterable list, leaving out customers whose tenant id is already
 * selected. setUsers fills both fullList, the rows shown, and mOriginalValues, the source the
 * filter reads. ArrayFilter snapshots the source and the selection under mLock, keeps users whose
 * "first last" name contains the typed text ignoring case, and publishResults replaces fullList
 * with the result. getCount and getItem read fullList instead of ArrayAdapter's own storage.
 */
package com.syrodex.mobile.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;

import com.syrodex.mobile.core.api.helpers.ImageLoader;
import com.syrodex.mobile.database.room.entities.User;
import com.syrodex.mobile.database.util.Utility;
import com.syrodex.mobile.databinding.ItemResidentListBinding;

import java.util.ArrayList;
import java.util.List;

public class CustomerFilterAdapter extends ArrayAdapter<User> implements Filterable {

    /**
     * The rows currently shown, which publishResults replaces after each filter pass.
     */
    private final ArrayList<User> fullList;
    private ArrayList<User> mOriginalValues;
    /**
     * Holds selected tenant ids as Objects; removeSelectedCustomer casts each one to String.
     */
    private final ArrayList<Object> mSelectedCustomers;
    private ArrayFilter mFilter;
    private final Object mLock = new Object();

    public CustomerFilterAdapter(Context context, int textViewResourceId) {
        super(context, textViewResourceId, new ArrayList<>());
        fullList = new ArrayList<>();
        mOriginalValues = new ArrayList<>();
        mSelectedCustomers = new ArrayList<>();
    }

    /**
     * Notifies right away; the shown rows are filtered again on the next filter pass.
     */
    public void setUsers(List<User> users) {
        fullList.clear();
        fullList.addAll(users);
        synchronized (mLock) {
            mOriginalValues.clear();
            mOriginalValues.addAll(users);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return fullList.size();
    }

    @Override
    public User getItem(int i) {
        return fullList.get(i);
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        View row = view;
        ViewHolder viewHolder;

        if (view == null) {
            ItemResidentListBinding binding = ItemResidentListBinding.inflate(LayoutInflater.from(viewGroup.getContext())
                    , viewGroup, false);
            row = binding.getRoot();
            viewHolder = new ViewHolder(binding);
            viewHolder.view = binding.getRoot();
            viewHolder.view.setTag(viewHolder);
            binding.executePendingBindings();
        } else {
            viewHolder = (ViewHolder) row.getTag();
        }

        User item = getItem(position);
        viewHolder.binding.setUser(item);
        // Loads the image from the user's base64 photo, passing the initials of the display name
        // and the user id.
        if(item != null) {
            ImageLoader.getInstance(viewGroup.getContext())
                    .setImageWithBase64String(viewHolder.binding.ivResidentImage, Utility.getInitials(item.getDisplayName()), item.getPhoto(), (int)item.getId());
        }

        return row;
    }

    @NonNull
    @Override
    public Filter getFilter() {
        // Created on first request and reused afterwards.
        if (mFilter == null) {
            mFilter = new ArrayFilter();
        }
        return mFilter;
    }

    public void setSelectedCustomers(ArrayList<Object> selectedCustomers) {
        // Replaced under mLock so that a filter pass never snapshots a half-filled selection.
        synchronized (mLock) {
            mSelectedCustomers.clear();
            mSelectedCustomers.addAll(selectedCustomers);
        }
    }

    public void removeSelectedCustomer(String tenantId) {
        for (Object customer : mSelectedCustomers) {
            if(customer != null) {
                String customerTenantId = (String)customer;
                // The passed id is trimmed and compared ignoring case. Only the first match is
                // removed, and the break ends the loop right after the removal, so iteration never
                // continues over the changed list.
                if(tenantId.trim().equalsIgnoreCase(customerTenantId)) {
                    mSelectedCustomers.remove(customer);
                    break;
                }
            }
        }
    }

    private class ArrayFilter extends Filter {
        @Override
        protected FilterResults performFiltering(CharSequence prefix) {
            FilterResults results = new FilterResults();

            if (mOriginalValues == null) {
                synchronized (this) {
                    mOriginalValues = new ArrayList<>(fullList);
                }
            }

            String inputStr = prefix.toString().toLowerCase();

            ArrayList<User> values;
            ArrayList<Object> selected;
            synchronized (mLock) {
                // Works on copies taken under the lock, so setUsers or setSelectedCustomers can
                // run during filtering without changing these lists.
                values = new ArrayList<>(mOriginalValues);
                selected = new ArrayList<>(mSelectedCustomers);
            }
            int count = values.size();

            ArrayList<User> newValues = new ArrayList<>(count);

            for (int i = 0; i < count; i++) {
                User user = values.get(i);
                // Builds "first last", or only the first name when the last name is null.
                String userName = user.getLastName() != null ? user.getFirstName() + " " + user.getLastName()
                        : user.getFirstName();

                // With text, a user must match the name and not be selected; with empty text,
                // every unselected user is kept. A user whose tenantCustomerId is in the selection
                // is never kept.
                if(prefix.length() != 0 && userName.toLowerCase().contains(inputStr)
                        && !selected.contains(user.getTenantCustomerId())) {
                    newValues.add(user);
                } else if(prefix.length() == 0 && !selected.contains(user.getTenantCustomerId())) {
                    newValues.add(user);
                }
                // Results are assigned inside the loop, so when there are no users, results.values
                // stays null and publishResults clears fullList.
                results.values = newValues;
                results.count = newValues.size();
            }

            return results;
        }

        //Invoked in the UI thread to publish the filtering results in the user interface.
        @SuppressWarnings("unchecked")
        @Override
        protected void publishResults(CharSequence prefix, FilterResults results) {
            if(results.values != null) {
                fullList.clear();
                fullList.addAll((ArrayList<User>) results.values);
            } else {
                fullList.clear();
            }
            // A non-empty result refreshes the rows; an empty one invalidates the data set
            // instead.
            if (results.count > 0) {
                notifyDataSetChanged();
            } else {
                notifyDataSetInvalidated();
            }
        }
    }

    static
    class ViewHolder {
        private View view;
        private ItemResidentListBinding binding;

        public ViewHolder(ItemResidentListBinding binding) {
            this.view = binding.getRoot();
            this.binding = binding;
        }
    }
}
