/*
 * Binds each PickupLine to a list_item row held in a PickUpLineViewHolder: the description goes
 * into the text view, and the stored image id string, one of two drawable names, picks the heart
 * icon. Tapping the row copies the description to the system clipboard. Tapping the icon flips the
 * item between favourited and unfavourited, writing the new image id string both to SqliteDatabase
 * and onto the in-memory PickupLine so later binds show the new state. The list given to the
 * constructor is used for item lookup and count.
 */
package com.obtevo.pick_uplines;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class ListAdapter extends RecyclerView.Adapter<PickUpLineViewHolder> {


    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public TextView textView;
        public RelativeLayout relativeLayout;

        public ViewHolder(View v) {
            super(v);
            imageView = v.findViewById(R.id.imageView);
            textView = v.findViewById(R.id.textView);
            relativeLayout = v.findViewById(R.id.relativeLayout);
        }
    }


    private Context context;
    private SqliteDatabase mDatabase;
    private ArrayList<PickupLine> pickupLines;
    private ArrayList<PickupLine> mArrayList;



    /**
     * Both fields point to the caller's list itself, so it is not copied.
     */
    public ListAdapter(ArrayList<PickupLine> pickupLines) {
        this.pickupLines = pickupLines;
        mArrayList = pickupLines;
    }

    @Override
    public PickUpLineViewHolder onCreateViewHolder(ViewGroup parent,
                                                   int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item, parent, false);

        return new PickUpLineViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final PickUpLineViewHolder holder, final int position) {

        // Captured as final for the listeners below; both listeners are set again on every bind,
        // so a recycled holder always acts on the item it currently shows.
        final PickupLine myListData = pickupLines.get(position);
        holder.name.setText(pickupLines.get(position).getDescription());

        // The image id is stored as text, not a resource id, so it is mapped to a drawable by
        // exact string comparison.
        if (pickupLines.get(position).getImgId().equals("R.drawable.ic_favorited")) {
            holder.picture.setImageResource(R.drawable.ic_favorited);
        } else if (pickupLines.get(position).getImgId().equals("R.drawable.ic_unfavorited")) {
            holder.picture.setImageResource(R.drawable.ic_unfavorited);
        }

        holder.mainRelative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Toast.makeText(view.getContext(),
                        "Pickup line : " + myListData.getDescription() + " copied",
                        Toast.LENGTH_LONG).show();
                ClipboardManager clipboard = (ClipboardManager) view.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("Pickup line ", myListData.getDescription());
                clipboard.setPrimaryClip(clip);
            }
        });

        holder.picture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Example: an item holding ic_unfavorited takes this branch, its row is rewritten
                // with the ic_favorited string, and the next tap reads that new value and takes
                // the branch below.
                if (myListData.getImgId().equals("R.drawable.ic_unfavorited")) {
                    Toast.makeText(view.getContext(),
                            "Pickup line added to favorited",
                            Toast.LENGTH_LONG).show();

                    holder.picture.setImageDrawable(view.getContext().getResources().getDrawable(R.drawable.ic_favorited));

                    // The replacement PickupLine keeps the item's id and description and carries
                    // only the new image id string.
                    mDatabase = new SqliteDatabase(view.getContext());
                    // Update contact
                    mDatabase.updateContacts(new PickupLine(myListData.getId(),
                            myListData.getDescription(), "R.drawable.ic_favorited"));
                    // Updating the in-memory item keeps later binds and taps consistent with the
                    // database without reloading the list.
                    myListData.setImgId("R.drawable.ic_favorited");
                    holder.picture.setImageResource(R.drawable.ic_favorited);

                } else if (myListData.getImgId().equals("R.drawable.ic_favorited")) {
                    System.out.println("KLIKOL SOM PRIAMO IMAGE INFO");
                    Toast.makeText(view.getContext(),
                            "Pickup line removed from favorited",
                            Toast.LENGTH_LONG).show();

                    holder.picture.setImageDrawable(view.getContext().getResources().getDrawable(R.drawable.ic_unfavorited));

                    mDatabase = new SqliteDatabase(view.getContext());
                    // Update contact
                    mDatabase.updateContacts(new PickupLine(myListData.getId(),
                            myListData.getDescription(), "R.drawable.ic_unfavorited"));
                    myListData.setImgId("R.drawable.ic_unfavorited");

                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return pickupLines.size();
    }
}
