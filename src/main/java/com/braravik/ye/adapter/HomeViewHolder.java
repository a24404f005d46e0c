/*
 * Holds a gallery item view and exposes it through getView, which HomeAdapter uses to attach click
 * listeners.
 */
package com.braravik.ye.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class HomeViewHolder extends RecyclerView.ViewHolder {
    private View view;

    public HomeViewHolder(@NonNull View itemView) {
        super(itemView);
        this.view = itemView;
    }

    public View getView() {
        return view;
    }
}
