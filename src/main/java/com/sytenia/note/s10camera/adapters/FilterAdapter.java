/*
 * Binds a list of Filter items to rows that each show a preview image loaded with Glide and a text
 * label, and keeps one chosen filter highlighted. A row tap first reports the tapped Filter to the
 * OnActionClick callback. It then clears isChoose on every Filter in the list, sets it on the
 * tapped one and redraws all rows, so the yellow label follows the latest tap. The adapter keeps
 * the caller's list object rather than a copy, so the caller and the adapter share the same Filter
 * objects and their chosen flags.
 */
package com.sytenia.note.s10camera.adapters;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.sytenia.note.s10camera.R;
import com.sytenia.note.s10camera.databinding.ItemFilterViewBinding;

import java.util.ArrayList;

public class FilterAdapter extends RecyclerView.Adapter<FilterAdapter.RecyclerViewHolder> {
    public static boolean isShake = false;
    private Context context;
    /**
     * The constructor replaces this empty list with the caller's list, so any later change the
     * caller makes to that list shows after the next notify call.
     */
    private ArrayList<Filter> data = new ArrayList<>();
    private OnActionClick onActionClick;

    public FilterAdapter(Context context, ArrayList<Filter> data, OnActionClick onActionClick) {
        this.context = context;
        this.data = data;
        this.onActionClick = onActionClick;
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
        // attachToRoot is false because RecyclerView adds the holder's view to the parent itself.
        ItemFilterViewBinding itemBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_filter_view, viewGroup, false);
        return new RecyclerViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, int position) {
        Filter item = data.get(position);
        // Position 0 is always labelled "None"; later rows show their position, so row 1 reads
        // "Filter 1".
        if (position == 0) {
            holder.binding.tvFilter.setText("None");
        } else {
            holder.binding.tvFilter.setText("Filter "+position);
        }
        // Both branches set a colour because holders are reused, so a row that was once chosen
        // would otherwise stay yellow after it is bound to another item.
        if (item.isChoose) {
            holder.binding.tvFilter.setTextColor(Color.YELLOW);
        } else {
            holder.binding.tvFilter.setTextColor(Color.WHITE);
        }
        // getSource() is an int, so Glide loads it as a resource id into the row's image view.
        Glide.with(context)
                .load(item.getSource())
                .into(holder.binding.ivFilter);

        // The listener is set again on every bind so that it captures the item now shown in this
        // row, not an item from an earlier bind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {

                                               @Override
                                               public void onClick(View v) {
                                                   // The callback runs before the flags change, so
                                                   // during the call the list still marks the
                                                   // previously chosen filter.
                                                   onActionClick.onClicked(item);
                                                   // Clearing every flag before setting one keeps at
                                                   // most one filter chosen; for example, tapping row 3
                                                   // while row 1 is chosen leaves only row 3 set.
                                                   for (Filter filter: data) {
                                                       filter.setChoose(false);
                                                   }
                                                   item.setChoose(true);
                                                   // A full refresh repaints both the old and the new
                                                   // chosen row, because the adapter does not record
                                                   // which position was chosen before.
                                                   notifyDataSetChanged();
                                               }
                                           }
        );
    }

    @Override
    public int getItemCount() {
        return data.size();
    }


    public class RecyclerViewHolder extends RecyclerView.ViewHolder {

        private final ItemFilterViewBinding binding;

        public RecyclerViewHolder(final ItemFilterViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface OnActionClick {
        void onClicked(Filter item);
    }

    /**
     * The name is stored but is never used for the label, which onBindViewHolder builds from the
     * row position.
     */
    public static class Filter {
        private String name;
        private int source;
        private boolean isChoose;

        public Filter(String name, int source, boolean isChoose) {
            this.name = name;
            this.source = source;
            this.isChoose = isChoose;
        }

        public int getSource() {
            return source;
        }

        public String getName() {
            return name;
        }

        public boolean isChoose() {
            return isChoose;
        }

        public void setChoose(boolean choose) {
            isChoose = choose;
        }
    }

}
