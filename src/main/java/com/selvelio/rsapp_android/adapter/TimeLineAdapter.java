/*
 * Binds a list of timeline entries to rows inflated from a layout chosen by the caller. Each row
 * shows the entry's message, date and note, and its marker is activated only for ACTIVE entries.
 * Entries are fixed once built, and the list itself is the caller's.
 */
package com.selvelio.rsapp_android.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selvelio.rsapp_android.R;

import java.util.List;

/**
 * A vertical timeline: each entry has a marker (marked for the ACTIVE one), a title, a date and
 * a note.
 */
public class TimeLineAdapter extends RecyclerView.Adapter<TimeLineAdapter.Holder> {

    /**
     * Only ACTIVE changes what is drawn: it activates the marker.
     */
    public enum OrderStatus {
        ACTIVE, INACTIVE
    }

    public static class TimeLineModel {
        public final String message;
        public final String date;
        public final OrderStatus status;
        public final String note;

        public TimeLineModel(String message, String date, OrderStatus status, String note) {
            this.message = message;
            this.date = date;
            this.status = status;
            this.note = note;
        }
    }

    private final List<TimeLineModel> list;
    /**
     * The layout must contain the views timeline_marker, timeline_title, timeline_date and
     * timeline_note.
     */
    private final int layoutId;

    public TimeLineAdapter(List<TimeLineModel> list, int layoutId) {
        this.list = list;
        this.layoutId = layoutId;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        TimeLineModel model = list.get(position);
        // The activated state lets the marker's state-list drawable tell ACTIVE entries from the
        // rest.
        holder.marker.setActivated(model.status == OrderStatus.ACTIVE);
        holder.title.setText(model.message);
        holder.date.setText(model.date);
        holder.note.setText(model.note);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final View marker;
        final TextView title;
        final TextView date;
        final TextView note;

        Holder(View itemView) {
            super(itemView);
            marker = itemView.findViewById(R.id.timeline_marker);
            title = itemView.findViewById(R.id.timeline_title);
            date = itemView.findViewById(R.id.timeline_date);
            note = itemView.findViewById(R.id.timeline_note);
        }
    }
}
