/*
 * Shows the person's insurance types in a list, with one position drawn as selected. The owner
 * sets the selected index and the click listener; a click reports the row's current position, and
 * the owner decides what to select and redraw.
 */
package com.selvelio.rsapp_android.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selvelio.rsapp_android.R;
import com.selvelio.rsapp_android.bean.card.SheBaoInfoPerson;

import java.util.List;

/**
 * The horizontal list of the person's insurance types; the selected one is highlighted.
 */
public class SheBaoInfoAdapter extends RecyclerView.Adapter<SheBaoInfoAdapter.Holder> {

    /**
     * Gets the clicked row view and its position in the adapter at click time.
     */
    public interface OnItemClickLitener {
        void onItemClick(View view, int position);
    }

    private final Context context;
    /**
     * Not copied: the caller's list is shown as it is, and changes to it need a notify.
     */
    private final List<SheBaoInfoPerson> list;
    private OnItemClickLitener onItemClickLitener;
    /**
     * Index of the selected row; 0 until set, so the first row is drawn as selected.
     */
    private int thisPosition;

    public SheBaoInfoAdapter(Context context, List<SheBaoInfoPerson> list) {
        this.context = context;
        this.list = list;
    }

    public void setOnItemClickLitener(OnItemClickLitener onItemClickLitener) {
        this.onItemClickLitener = onItemClickLitener;
    }

    /**
     * Only stores the index; rows change their look at their next bind, so the caller has to
     * notify the adapter.
     */
    public void setThisPosition(int thisPosition) {
        this.thisPosition = thisPosition;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.shebao_xianzhong_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final Holder holder, int position) {
        boolean selected = position == thisPosition;
        holder.name.setText(list.get(position).xzmc);
        // The selected state drives the background drawable, and the text colour is set by hand to
        // match it.
        holder.name.setSelected(selected);
        holder.name.setTextColor(context.getResources().getColor(selected ? R.color.white : R.color.black));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, a click is ignored.
                if (onItemClickLitener != null) {
                    // Read at click time, so the position stays right after rows move; it can be
                    // NO_POSITION when the row is being removed.
                    onItemClickLitener.onItemClick(v, holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView name;

        Holder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.xianzhong_name);
        }
    }
}
