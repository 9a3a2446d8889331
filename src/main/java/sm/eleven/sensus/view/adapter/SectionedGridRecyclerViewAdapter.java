/*
 * Shows a wrapped adapter's items with header rows placed at chosen positions in a grid.
 * setSections works out where each header sits in the combined list. Every lookup then goes
 * through sectionAt, which says whether a position is a header, and toBasePosition, which says
 * which wrapped item it is. Header rows use SECTION_TYPE and the section layout; creation, binding
 * and view types for every other row go to the wrapped adapter with translated positions. The
 * constructor installs a span lookup on the RecyclerView's GridLayoutManager so that headers fill
 * a whole row.
 */
package sm.eleven.sensus.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Wraps a grid adapter and puts a full-width header before the items at the given positions.
 * Positions of the wrapped adapter are shifted by the headers that come before them.
 */
public class SectionedGridRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Marks header rows; the wrapped adapter's own view types must not use this value.
     */
    private static final int SECTION_TYPE = -1;

    private final LayoutInflater mInflater;
    private final int mSectionResourceId;
    private final int mTextResourceId;
    private final RecyclerView.Adapter mBaseAdapter;
    /**
     * Starts empty, so counts and lookups work before setSections is first called.
     */
    private Section[] mSections = new Section[0];

    public SectionedGridRecyclerViewAdapter(Context context, int sectionResourceId, int textResourceId,
                                            RecyclerView recyclerView, RecyclerView.Adapter baseAdapter) {
        mInflater = LayoutInflater.from(context);
        mSectionResourceId = sectionResourceId;
        mTextResourceId = textResourceId;
        mBaseAdapter = baseAdapter;
        // The RecyclerView must already have a GridLayoutManager, or this cast fails.
        final GridLayoutManager layoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // A header takes every span, so the item after it starts a new row; with 3 spans a
                // header takes 3 and each item takes 1.
                return isSection(position) ? layoutManager.getSpanCount() : 1;
            }
        });
    }

    public static class Section {
        /**
         * firstPosition is the wrapped adapter's index that the header goes before;
         * sectionedPosition is the header's index in the combined list, set by setSections.
         */
        int firstPosition;
        int sectionedPosition;
        CharSequence title;

        public Section(int firstPosition, CharSequence title) {
            this.firstPosition = firstPosition;
            this.title = title;
        }
    }

    /**
     * The sections are given in the order of their first positions.
     */
    public void setSections(Section[] sections) {
        // The given array is kept and its entries are updated in place. Each earlier header shifts
        // the later ones by one: first positions 0 and 4 give sectioned positions 0 and 5, because
        // the header at 0 moves item 4 to position 5.
        mSections = sections;
        for (int i = 0; i < sections.length; i++) {
            sections[i].sectionedPosition = sections[i].firstPosition + i;
        }
        notifyDataSetChanged();
    }

    private boolean isSection(int position) {
        return sectionAt(position) != null;
    }

    /**
     * A linear scan over the sections, run for every span, view type and bind lookup; null means
     * the position holds a wrapped item.
     */
    private Section sectionAt(int position) {
        for (Section section : mSections) {
            if (section.sectionedPosition == position) {
                return section;
            }
        }
        return null;
    }

    /**
     * Subtracts the headers that sit before the position: with headers at 0 and 5, position 6 has
     * two before it and maps to wrapped item 4.
     */
    private int toBasePosition(int position) {
        int offset = 0;
        for (Section section : mSections) {
            if (section.sectionedPosition < position) {
                offset++;
            }
        }
        return position - offset;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == SECTION_TYPE) {
            return new SectionViewHolder(mInflater.inflate(mSectionResourceId, parent, false), mTextResourceId);
        }
        return mBaseAdapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Section section = sectionAt(position);
        // A header position always gets SECTION_TYPE and so a SectionViewHolder, which makes the
        // cast hold.
        if (section != null) {
            ((SectionViewHolder) holder).title.setText(section.title);
        } else {
            mBaseAdapter.onBindViewHolder(holder, toBasePosition(position));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Header rows are matched first; any other position asks the wrapped adapter, using the
        // translated index.
        return isSection(position) ? SECTION_TYPE : mBaseAdapter.getItemViewType(toBasePosition(position));
    }

    @Override
    public int getItemCount() {
        // The total is the wrapped items plus one row for each section.
        return mBaseAdapter.getItemCount() + mSections.length;
    }

    static class SectionViewHolder extends RecyclerView.ViewHolder {
        final TextView title;

        SectionViewHolder(View view, int textResourceId) {
            super(view);
            title = view.findViewById(textResourceId);
        }
    }
}
