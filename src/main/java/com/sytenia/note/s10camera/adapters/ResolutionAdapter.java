/*
 * Shows each VideoResolution as a radio button whose checked state and text come from the model. A
 * tap on the radio button reports the holder's current adapter position to the OnClick callback.
 * The adapter never changes isChosen, so moving the check depends on the receiver updating the
 * models and notifying the adapter.
 */
package com.sytenia.note.s10camera.adapters;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sytenia.note.s10camera.R;
import com.sytenia.note.s10camera.databinding.ItemResolutionBinding;
import com.sytenia.note.s10camera.models.VideoResolution;

import java.util.List;

public class ResolutionAdapter extends RecyclerView.Adapter<ResolutionAdapter.RecyclerViewHolder> {
    private Context context;
    private List<VideoResolution> listResolution;
    private OnClick onClick;

    public ResolutionAdapter(Context context, List<VideoResolution> listResolution, OnClick onClick) {
        this.context = context;
        this.listResolution = listResolution;
        this.onClick = onClick;
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
        ItemResolutionBinding itemBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_resolution, viewGroup, false);
        return new RecyclerViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(final RecyclerViewHolder holder, int position) {
        VideoResolution videoResolution = listResolution.get(position);
        // The check comes from the model on every bind, so a tap that the receiver ignores is
        // undone the next time the row is bound.
        holder.binding.rdoResolution.setChecked(videoResolution.isChosen());
        holder.binding.rdoResolution.setText(videoResolution.getName());
        // The listener sits on the radio button rather than on the row view, so only taps on the
        // button report a position.
        holder.binding.rdoResolution.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time, so it is current even after rows have moved;
                // RecyclerView returns NO_POSITION (-1) for a holder that is no longer bound to a
                // row.
                onClick.onClicked(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return listResolution.size();
    }


    public class RecyclerViewHolder extends RecyclerView.ViewHolder {

        private final ItemResolutionBinding binding;

        public RecyclerViewHolder(final ItemResolutionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface OnClick {
        void onClicked(int position);
    }
}
