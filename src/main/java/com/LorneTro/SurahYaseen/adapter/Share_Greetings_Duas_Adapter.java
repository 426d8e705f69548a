/*
 * Lists dua strings and starts Share_Greetings with the tapped text as "dua". When the adapter's
 * context is an Activity, that activity's own "title" extra is forwarded as well. This lets the
 * greeting screen keep the title this screen was opened with.
 */
package com.LorneTro.SurahYaseen.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.LorneTro.SurahYaseen.activity.Share_Greetings;
import com.LorneTro.SurahYaseen.databinding.GreetingsDuasItemBinding;

import java.util.List;

/**
 * Arabic duas to put on a greeting; choosing one opens the background chooser with it.
 */
public class Share_Greetings_Duas_Adapter extends RecyclerView.Adapter<Share_Greetings_Duas_Adapter.ViewHolder> {
    private final Context context;
    private final List<String> duas;

    public Share_Greetings_Duas_Adapter(Context context, List<String> duas) {
        this.context = context;
        this.duas = duas;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(GreetingsDuasItemBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.binding.arabicDau.setText(duas.get(position));
        holder.binding.getRoot().setOnClickListener(v -> {
            Intent intent = new Intent(context, Share_Greetings.class);
            // The position is read when the click happens, not captured at bind time, so a row
            // that has moved since binding still sends its current text.
            intent.putExtra("dua", duas.get(holder.getAdapterPosition()));
            // A context that is not an Activity has no intent to read, so no title is added. A
            // null title extra is forwarded as null.
            if (context instanceof Activity) {
                intent.putExtra("title", ((Activity) context).getIntent().getStringExtra("title"));
            }
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return duas.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final GreetingsDuasItemBinding binding;

        ViewHolder(GreetingsDuasItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
