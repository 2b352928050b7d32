package nav.hnf.mr.sehdini.adapter;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Keep;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import nav.hnf.mr.sehdini.R;

/**
 * RecyclerView adapter for string items, with exactly one item highlighted. Position 0 starts
 * selected.
 */
@Keep
public class menulistadapter extends RecyclerView.Adapter<menulistadapter.MenuViewHolder> {

    private List<String> dataList;
    private int selectedPosition = 0;  // Variable pour suivre l'élément sélectionné

    public menulistadapter(List<String> dataList) {
        this.dataList = dataList;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public void onBindViewHolder(MenuViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // Lier les données à chaque bouton
        holder.bind(dataList.get(position), position == selectedPosition);

        // Gérer l'action lorsque l'utilisateur clique sur un bouton
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mettre en surbrillance l'élément sélectionné
                Toast.makeText(v.getContext(), "Élément sélectionné : " + position, Toast.LENGTH_SHORT).show();

                setSelectedPosition(position);
            }
        });
    }

    @Override
    public MenuViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_list, parent, false);
        return new MenuViewHolder(view);
    }

    public class MenuViewHolder extends RecyclerView.ViewHolder {
        private TextView textView;

        public MenuViewHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.text_item);
        }

        /**
         * The background and text colour are set in both branches, so a recycled holder does not
         * keep the previous item's highlight.
         */
        public void bind(String text, boolean isSelected) {
            textView.setText(text);
            // Ajouter du style si l'élément est sélectionné
            if (isSelected) {
                textView.setBackgroundResource(R.drawable.button_style);
                textView.setTextColor(Color.WHITE);
            } else {
                textView.setBackgroundResource(R.drawable.menu_border);
                textView.setTextColor(Color.BLACK);
            }
        }
    }

    /**
     * A full refresh rebinds every row, so the previously selected row loses its highlight. The
     * position is not range-checked.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();  // Rafraîchir tout le RecyclerView
    }
}
