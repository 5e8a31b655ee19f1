/*
 * Binds a list of drawable ids to rows inflated from chatlistll, one image per row, and every row
 * opens SuperActivity. The list is kept by reference rather than copied, so any change to it needs
 * a notify call before it shows.
 */
package com.calvilia.livevideocallrandomvideochat;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class RecyclerAdapter extends RecyclerView.Adapter<RecyclerAdapter.ViewHolder> {
    private Context context;
    private List<Integer> items;

    public RecyclerAdapter(Context con, List<Integer> items) {
        this.context = con;
        this.items = items;

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row its layout params without adding it
        // to the parent, which RecyclerView does itself.
        View view = LayoutInflater.from(context).inflate(R.layout.chatlistll, parent, false);

        return new RecyclerAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerAdapter.ViewHolder holder, int position) {
        // Each entry is a drawable resource id, and the row's image is set directly from it.
        holder.img.setImageResource(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView img;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.imageview);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The click ignores the row position, so every row opens the same screen. The start
            // uses the constructor's context; ChatActivity passes itself, an Activity, so no
            // new-task flag is needed.
            Intent intent = new Intent(context, SuperActivity.class);
            context.startActivity(intent);
        }
    }
}
