/*
 * Binds Funtion items to rows that show each item's name, and draws the chosen row with a
 * highlight background and black text. A tap only passes the row position to the OnActionClick
 * callback. The adapter never changes isChoose itself, and Funtion has no setter, so the highlight
 * shown is always the state each item was built with. The list passed to the constructor is kept
 * by reference, so its size and order decide the rows.
 */
package com.sytenia.note.s10camera.adapters;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sytenia.note.s10camera.R;
import com.sytenia.note.s10camera.databinding.ItemFuntionViewBinding;

import java.util.ArrayList;

public class FuntionAdapter extends RecyclerView.Adapter<FuntionAdapter.RecyclerViewHolder> {
    public static boolean isShake = false;
    private Context context;
    private ArrayList<Funtion> data = new ArrayList<>();
    private OnActionClick onActionClick;

    public FuntionAdapter(Context context, ArrayList<Funtion> data, OnActionClick onActionClick) {
        this.context = context;
        this.data = data;
        this.onActionClick = onActionClick;
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
        ItemFuntionViewBinding itemBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_funtion_view, viewGroup, false);
        return new RecyclerViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, final int position) {
        Funtion item = data.get(position);
        holder.binding.tvName.setText(item.getName());
        // Both branches set the background and the text colour, because a reused holder would
        // otherwise keep the last row's highlight.
        if (item.isChoose) {
            holder.binding.bgItem.setBackgroundResource(R.drawable.bg_funtion_selected);
            holder.binding.tvName.setTextColor(Color.BLACK);
        } else {
            holder.binding.bgItem.setBackgroundColor(Color.TRANSPARENT);
            holder.binding.tvName.setTextColor(Color.WHITE);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {

                                               @Override
                                               public void onClick(View v) {
                                                   // This sends the position captured when the row was
                                                   // bound, so the callback can use it as an index into
                                                   // the same list.
                                                   onActionClick.onClicked(position);
                                               }
                                           }
        );
    }

    @Override
    public int getItemCount() {
        return data.size();
    }


    public class RecyclerViewHolder extends RecyclerView.ViewHolder {

        private final ItemFuntionViewBinding binding;

        public RecyclerViewHolder(final ItemFuntionViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface OnActionClick {
        void onClicked(int position);
    }

    /**
     * A name and a chosen flag, both set only in the constructor; isChoose controls the highlight
     * in onBindViewHolder.
     */
    public static class Funtion {
        private String name;
        private boolean isChoose;

        public Funtion(String name, boolean isChoose) {
            this.name = name;
            this.isChoose = isChoose;
        }

        public String getName() {
            return name;
        }

        public boolean isChoose() {
            return isChoose;
        }
    }

}
