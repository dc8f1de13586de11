/*
 * Lists Quality picture sizes, each with a radio button that is checked when the item's width and
 * height equal the size saved in SharedPreferencesManager. The saved size is for the rear or the
 * front camera, chosen by the type given to the constructor. The saved size is read again on every
 * bind, so after the caller saves a new size and refreshes the adapter, the check moves to the
 * matching row. A tap only passes the tapped Quality to the OnActionClick callback; the adapter
 * saves nothing itself.
 */
package com.sytenia.note.s10camera.adapters;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sytenia.note.s10camera.R;
import com.sytenia.note.s10camera.databinding.ItemPictureSizeBinding;
import com.sytenia.note.s10camera.entities.Quality;
import com.sytenia.note.s10camera.utils.SharedPreferencesManager;

import java.util.ArrayList;

public class QualityAdapter extends RecyclerView.Adapter<QualityAdapter.RecyclerViewHolder> {
    public static boolean isShake = false;
    private Context context;
    private ArrayList<Quality> data = new ArrayList<>();
    private OnActionClick onActionClick;
    /**
     * Selects which saved size is compared; a value other than 0 or 1 leaves rbSize in whatever
     * state the reused holder had.
     */
    private int type;

    public QualityAdapter(Context context, ArrayList<Quality> data, OnActionClick onActionClick, int type) {
        this.context = context;
        this.data = data;
        this.onActionClick = onActionClick;
        this.type = type;
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
        ItemPictureSizeBinding itemBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_picture_size, viewGroup, false);
        return new RecyclerViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, int position) {
        Quality item = data.get(position);
        // The label comes from the item's getType() text, not from its width and height.
        holder.binding.tvSize.setText(item.getType());

        // type 0 compares against the rear camera size, type 1 against the front camera size
        if (type == 0) {
            // Both dimensions must match: with 4000x3000 saved for the rear camera, an item of
            // 4000x3000 is checked but one of 4000x2250 is not.
            if (item.getWidth() == SharedPreferencesManager.getWidthRear(context) && item.getHeight() == SharedPreferencesManager.getHeightRear(context)) {
                holder.binding.rbSize.setChecked(true);
            } else {
                // This is reset explicitly because a reused holder may still hold a checked radio
                // button from another row.
                holder.binding.rbSize.setChecked(false);
            }
        } else if (type == 1) {
            if (item.getWidth() == SharedPreferencesManager.getWidthFront(context) && item.getHeight() == SharedPreferencesManager.getHeightFront(context)) {
                holder.binding.rbSize.setChecked(true);
            } else {
                holder.binding.rbSize.setChecked(false);
            }
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {

                                               @Override
                                               public void onClick(View v) {
                                                   // The callback receives the Quality object itself;
                                                   // saving it and refreshing the list are left to the
                                                   // receiver.
                                                   onActionClick.onClicked(item);
                                               }
                                           }
        );
    }

    @Override
    public int getItemCount() {
        return data.size();
    }


    public class RecyclerViewHolder extends RecyclerView.ViewHolder {

        private final ItemPictureSizeBinding binding;

        public RecyclerViewHolder(final ItemPictureSizeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface OnActionClick {
        void onClicked(Quality item);
    }

}
