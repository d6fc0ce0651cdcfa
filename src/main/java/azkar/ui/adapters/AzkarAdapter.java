/*
 * Shows a list of Zekr items in a RecyclerView, inflating item_zekr for each row and filling in
 * the text, an optional bless line and the repeat count with a singular or plural word. Callers
 * fill the public zekrs list directly, and every bind and count reads it live, so changes only
 * appear after the usual RecyclerView notify call.
 */
package azkar.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galsaro.azkar.R;
import com.galsaro.azkar.viewHolders.AzkarViewHolder;

import java.util.ArrayList;
import java.util.List;

import app.data.model.Zekr;

public class AzkarAdapter extends RecyclerView.Adapter {
/**
 * Backing list read by position in onBindViewHolder and sized in getItemCount.
 */
public List<Zekr> zekrs = new ArrayList<>();

    /**
     * The context is ignored; inflation uses the parent's context.
     */
    public AzkarAdapter(Context mContext) {
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder always creates an AzkarViewHolder.
        AzkarViewHolder viewHolder = (AzkarViewHolder)holder;
        Zekr zekr = zekrs.get(position);
        viewHolder.zekrContent.setText(zekr.zekr);
        // A null bless and an empty bless both hide the view.
        if(zekr.bless != null && !zekr.bless.isEmpty()) {
            viewHolder.zekrBless.setText(zekr.bless);
            // a recycled holder may have been hidden for an item without bless
            viewHolder.zekrBless.setVisibility(View.VISIBLE);
        }
        else
            viewHolder.zekrBless.setVisibility(View.GONE);

        // The number is turned into a String because setText with a bare int would treat it as a
        // string resource id.
        viewHolder.repeatValue.setText(""+zekr.repeat);
        // For example, repeat 3 or 99 gives the plural word, while 1, 100, 0 or a negative count
        // gives the singular one.
        if(zekr.repeat > 1 && zekr.repeat < 100)
            viewHolder.repeatText.setText(viewHolder.itemView.getContext().getResources().getString(R.string.many));
        else
            viewHolder.repeatText.setText(viewHolder.itemView.getContext().getResources().getString(R.string.one));

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_zekr, parent, false);
        return new AzkarViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        return zekrs.size();
    }
}
