package m1;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Adapter base that hands RecyclerView's calls on to a() (count), c() (view type), e() (create)
 * and d() (bind).
 */
public abstract class h0_2 extends RecyclerView.Adapter<e1_2> {

    public abstract int a();

    public abstract int c(int position);

    public abstract e1_2 e(RecyclerView parent, int viewType);

    public abstract void d(e1_2 holder, int position);

    @Override
    public int getItemCount() {
        return a();
    }

    @Override
    public int getItemViewType(int position) {
        return c(position);
    }

    @Override
    public e1_2 onCreateViewHolder(ViewGroup parent, int viewType) {
        return e((RecyclerView) parent, viewType);
    }

    @Override
    public void onBindViewHolder(e1_2 holder, int position) {
        d(holder, position);
    }
}
