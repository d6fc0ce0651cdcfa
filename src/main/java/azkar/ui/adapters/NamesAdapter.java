/*
 * Shows a list of strings, one per item_name row, in a RecyclerView. Callers fill the public names
 * list, which bind and count read directly.
 */
package azkar.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galsaro.azkar.R;
import com.galsaro.azkar.viewHolders.NamesViewHolder;

import java.util.ArrayList;
import java.util.List;

public class NamesAdapter extends RecyclerView.Adapter {
    public List<String> names = new ArrayList<>();

    /**
     * The context is ignored; inflation uses the parent's context.
     */
    public NamesAdapter(Context mContext) {
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder always creates a NamesViewHolder.
        NamesViewHolder viewHolder = (NamesViewHolder)holder;
        String name = names.get(position);
        viewHolder.nameTv.setText(name);

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_name, parent, false);
        return new NamesViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        return names.size();
    }
}
