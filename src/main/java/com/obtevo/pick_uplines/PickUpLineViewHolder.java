/*
 * Looks up one list_item row's text view, image view and enclosing layout once, so ListAdapter can
 * set the text, icon and click listeners on each bind without searching the row again.
 */
package com.obtevo.pick_uplines;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class PickUpLineViewHolder extends RecyclerView.ViewHolder {
    public TextView name;
    public TextView ph_no;
    public ImageView picture;
    public RelativeLayout mainRelative;

    public PickUpLineViewHolder(View itemView) {
        super(itemView);
        name = itemView.findViewById(R.id.textView);
        picture = itemView.findViewById(R.id.imageView);

        mainRelative = itemView.findViewById(R.id.relativeLayout);

    }
}
