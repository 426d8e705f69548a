/*
 * Binds a list of drawable resource ids to wallpaper tiles. Each tile loads its image with Glide,
 * and a tap anywhere on a tile opens Share_Greetings. The list is held by reference, so the
 * owner's changes show only after it notifies the adapter.
 */
package com.LorneTro.SurahYaseen.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.LorneTro.SurahYaseen.activity.Share_Greetings;
import com.LorneTro.SurahYaseen.databinding.WalpaperitemBinding;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

/**
 * Horizontal strip of greeting wallpapers on the home screen; a tap opens the greetings screen.
 */
public class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerViewAdapter.ViewHolder> {
    private final Context context;
    private final ArrayList<Integer> images;

    public RecyclerViewAdapter(Context context, ArrayList<Integer> images) {
        this.context = context;
        this.images = images;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing false for attach leaves RecyclerView to add the row itself.
        return new ViewHolder(WalpaperitemBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Glide loads the resource id into the holder's image view, replacing whatever a recycled
        // row showed before.
        Glide.with(context).load(images.get(position)).into(holder.binding.wllp);
        // Every tile opens the same screen with no extras, so which image was tapped is not passed
        // on.
        holder.binding.ll.setOnClickListener(v -> context.startActivity(new Intent(context, Share_Greetings.class)));
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final WalpaperitemBinding binding;

        ViewHolder(WalpaperitemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
