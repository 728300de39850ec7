/*
 * Feeds a grid one image cell per bitmap in the list passed to the constructor; count, items and
 * ids all come from that list by index, and each cell shows its bitmap on a transparent
 * background.
 */
package com.brirolio.vehiclesfree;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.util.ArrayList;

public class gridImageAdapter extends BaseAdapter {

    Context mContext;
    ArrayList <Bitmap> imageArray;

    public gridImageAdapter(Context cxt, ArrayList<Bitmap> arr) {
        mContext = cxt;
        imageArray = arr;
    }

    @Override
    public int getCount() {
        // The list is kept by reference, so the count follows whatever size the caller's list has
        // at call time.
        return imageArray.size();
    }

    @Override
    public Object getItem(int position) {
        return imageArray.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so an item's id changes if the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater)mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A fresh cell is inflated on every call and convertView is never reused, so each scroll
        // builds new views.
        final View itemView = inflater.inflate(R.layout.grid_item, parent, false);
        ImageView i = itemView.findViewById(R.id.iv);
        i.setImageBitmap(imageArray.get(position));
        // Transparent cell and image backgrounds let the grid show through.
        itemView.setBackgroundColor(Color.TRANSPARENT);
        i.setBackgroundColor(Color.TRANSPARENT);
        return itemView;
    }
}
