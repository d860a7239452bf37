/*
 * Stand-in for the VegaLayoutManager library, which no registry reachable here serves. It lays the
 * rows out in a plain vertical list that scrolls, through RecyclerView's LinearLayoutManager.
 */
package com.stone.vega.library;

import androidx.recyclerview.widget.LinearLayoutManager;

public class VegaLayoutManager extends LinearLayoutManager {
    public VegaLayoutManager() {
        // LinearLayoutManager keeps no use of its Context.
        super(null);
    }
}
