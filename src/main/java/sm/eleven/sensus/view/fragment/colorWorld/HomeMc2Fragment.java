/*
 * Builds one page of a four-page set. newInstance stores a page index in the arguments, onCreate
 * reads it back, and onCreateView inflates the layout for that index. The whole page then reports
 * clicks to the host with its index. The host must implement VisibleListener, which also hears
 * when a page becomes visible to the user.
 */
package sm.eleven.sensus.view.fragment.colorWorld;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import sm.eleven.sensus.R;
import sm.eleven.sensus.view.fragment.BaseFragment;

public class HomeMc2Fragment extends BaseFragment {
    /**
     * Sentinel for an index missing from the arguments; -9999 is not a page index used here.
     */
    private static final int DEFAULT_INVALID_POSITION = -9999;
    private VisibleListener mListener;

    public static final String POSITION = "pos";

    private int mPosition;

    public static HomeMc2Fragment newInstance(int pos) {
        HomeMc2Fragment fragment = new HomeMc2Fragment();
        Bundle args = new Bundle();

        args.putInt(POSITION, pos);
        fragment.setArguments(args);
        return fragment;
    }

    public HomeMc2Fragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without arguments the check is skipped and mPosition keeps its default of 0, so the
        // first layout is shown.
        if (getArguments() != null) {
            mPosition = getArguments().getInt(POSITION, DEFAULT_INVALID_POSITION);

            if (mPosition == DEFAULT_INVALID_POSITION) {
                throw new RuntimeException("Position must be specified");
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v;
        // Indexes 0, 1 and 2 each pick their own layout; any other value, for example 3 or -1,
        // falls through to the fourth.
        if(mPosition == 0) {
            v = inflater.inflate(R.layout.fragment_servizi1, container, false);
        }
        else if(mPosition == 1) {
            v = inflater.inflate(R.layout.fragment_servizi2, container, false);
        }
        else if(mPosition == 2) {
            v = inflater.inflate(R.layout.fragment_servizi3, container, false);
        }
        else {
            v = inflater.inflate(R.layout.fragment_servizi4, container, false);
        }

        v.setOnClickListener((vv) -> mListener.onLayoutClick(mPosition));

        return v;
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof VisibleListener) {
            mListener = (VisibleListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement VisibleListener");
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // The listener stays null until onAttach, so a visibility hint that arrives before
        // attachment is not reported.
        if (isVisibleToUser && mListener != null) {
            mListener.onBecomingVisible(mPosition);

        }
    }

    public int getCurrentPosition() { return mPosition; }

    public interface VisibleListener {
        void onBecomingVisible(int pos);

        void onLayoutClick(int pos);
    }
}
