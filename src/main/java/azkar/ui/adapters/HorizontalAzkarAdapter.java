/*
 * Binds Zekr items into item_horizontal_zekr rows, putting the text in one view and the repeat
 * count plus a singular or plural word in another. Callers fill the public zekrs list. Item ids
 * and view types both equal the position, so RecyclerView never pools holders between positions.
 */
package azkar.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galsaro.azkar.R;
import com.galsaro.azkar.viewHolders.HorizontalAzkarViewHolder;

import java.util.ArrayList;
import java.util.List;

import app.data.model.Zekr;

public class HorizontalAzkarAdapter extends RecyclerView.Adapter {
    public List<Zekr> zekrs = new ArrayList<>();

    /**
     * The context is ignored; inflation uses the parent's context.
     */
    public HorizontalAzkarAdapter(Context mContext) {
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        HorizontalAzkarViewHolder viewHolder = (HorizontalAzkarViewHolder)holder;
        Zekr zekr = zekrs.get(position);
        viewHolder.zekrContent.setText(zekr.zekr);
        // This text is replaced at once by whichever branch below runs.
        viewHolder.zekrRepeat.setText(""+zekr.repeat);
        // For example, repeat 5 shows "5  " followed by the plural word, while 1 or 150 shows the
        // singular one.
        if(zekr.repeat > 1 && zekr.repeat < 100)
            viewHolder.zekrRepeat.setText(zekr.repeat+"  "+viewHolder.itemView.getContext().getResources().getString(R.string.many));
        else
            viewHolder.zekrRepeat.setText(zekr.repeat+"  "+viewHolder.itemView.getContext().getResources().getString(R.string.one));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_horizontal_zekr, parent, false);
        return new HorizontalAzkarViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        return zekrs.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids name positions, not items, so after a reorder an id points to whatever item now sits
        // there.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so a holder is reused only for the same position.
        return position;
    }
}
