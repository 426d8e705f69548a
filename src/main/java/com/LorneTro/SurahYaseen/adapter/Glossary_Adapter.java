/*
 * Binds glossary words and their meanings into RecyclerView rows from two parallel lists supplied
 * by the caller. The row count comes from the title list, and each row shows the toString of the
 * entries at the same position in both lists.
 */
package com.LorneTro.SurahYaseen.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.LorneTro.SurahYaseen.R;

import java.util.List;

public class Glossary_Adapter extends RecyclerView.Adapter<Glossary_Adapter.MyViewHolder> {

    private Context context;
    /**
     * Raw lists where entry i of Title pairs with entry i of Meaning, so Meaning must hold at
     * least as many entries as Title for every row to bind.
     */
    List Title;
    List Meaning;


    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public TextView meaning;

        public MyViewHolder(final View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.txt_glos_word);
            meaning = itemView.findViewById(R.id.txt_glos_meaning);
        }
    }


    public Glossary_Adapter(Context con, List title, List meaning) {
        this.context = con;
        this.Title = title;
        this.Meaning = meaning;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.glossary_item, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        holder.title.setText(Title.get(position).toString());
        holder.meaning.setText(Meaning.get(position).toString());
    }

    @Override
    public int getItemCount() {
        return Title.size();
    }

    void setData() {

    }
}
