/*
 * Feeds a horizontal gallery of four fixed images, one per item, each sized to a third of the
 * screen width. Every bound item view stores its position as a tag. On click, that tag is handed
 * as a string to an optional listener set through setOnItemClickListener.
 */
package com.braravik.ye.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.braravik.ye.R;

public class HomeAdapter extends RecyclerView.Adapter<HomeViewHolder> {
    private Context mContext;
    /**
     * The image order defines the items; getItemCount returns this array's length.
     */
    private Integer[] mImgs = new Integer[]{
            R.mipmap.ic_home_base,
            R.mipmap.ic_home_pro_bg,
            R.mipmap.ic_home_base,
            R.mipmap.ic_home_pro_bg};

    public HomeAdapter(Context context) {
        this.mContext = context;
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, String data);
    }

    @NonNull
    @Override
    public HomeViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflated without a parent, so the layout params below are set by hand; the width is
        // screen width divided by three, for example 1080 pixels gives 360.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_recycler_gallery_view, null);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.width = mContext.getResources().getDisplayMetrics().widthPixels / 3;
        view.setLayoutParams(params);
        return new HomeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull HomeViewHolder myViewHolder, int i) {

        ImageView img = myViewHolder.itemView.findViewById(R.id.img);
        // The modulo only matters if the count ever exceeds the array, since positions here run
        // from 0 to length minus 1.
        img.setImageResource(mImgs[i % mImgs.length]);
        // The tag carries the position into the click handler, which reads it back instead of
        // capturing i.
        myViewHolder.itemView.setTag(i);

        myViewHolder.getView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks before a listener is set are ignored.
                if (mOnItemClickListener != null) {
                    // A tap on the third item sends the string "2".
                    mOnItemClickListener.onItemClick(v, v.getTag().toString());
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return mImgs.length;
    }
}
