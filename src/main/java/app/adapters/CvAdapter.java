package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.model.CvFile;
import app.ui.util.ViewUtils;

import com.cylazo.R;

import java.util.ArrayList;

public class CvAdapter extends RecyclerView.Adapter
{
    public ArrayList<CvFile> items;
    public Context context;

    public CvAdapter(Context context, ArrayList<CvFile> items)
    {
        this.context = context;
        this.items = items;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        View view = LayoutInflater.from(context).inflate(R.layout.createdcvlayout, parent, false);
        // onBindViewHolder casts every holder to CvViewHolder, which holds because this is the
        // only holder type created here.
        return new CvViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position)
    {
        CvViewHolder viewHolder = (CvViewHolder) holder;
        CvFile item = items.get(position);
        viewHolder.titleView.setText(item.name);
        ViewUtils.appendToView(ViewUtils.newBuilderFrom("file://"), item.path, viewHolder.subtitleView);
        // A new listener is made on each bind, so a recycled row opens the file it now shows, not
        // the one it held before.
        viewHolder.itemView.setOnClickListener(
                new PdfOpenListener(this, item));
    }

    @Override
    public int getItemCount()
    {
        return items.size();
    }

    public class CvViewHolder extends RecyclerView.ViewHolder
    {
        public TextView subtitleView;
        public TextView titleView;

        public CvViewHolder(@NonNull View view)
        {
            super(view);
            this.titleView = view.findViewById(R.id.textView164);
            this.subtitleView = view.findViewById(R.id.textView165);
        }
    }
}
