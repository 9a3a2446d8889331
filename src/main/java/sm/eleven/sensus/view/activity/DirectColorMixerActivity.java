/*
 * Shows a full-screen mixer where the user picks two colours from one palette and a mixing ratio,
 * then loads a matching picture of the mix from a content provider. Both vertical lists and both
 * dot indicators share one colour list, `colors`, and one `ColorsPosition` that records the
 * selected index of each side. Palette spinners, the cursor taps and horizontal flings all end in
 * `updatePercentView`, which ends in `updateImageView`. The ratio lives in `percentets` and is
 * stepped with `getNext` and `getPrevious`. `onPostResume` resets both selections to the first
 * colour half a second after each resume.
 */
package sm.eleven.sensus.view.activity;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListPopupWindow;
import android.widget.PopupWindow;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.constraintlayout.widget.Guideline;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import sm.eleven.sensus.R;
import sm.eleven.sensus.domain.table.Bang;
import sm.eleven.sensus.domain.table.Content;
import sm.eleven.sensus.domain.table.Fluo;
import sm.eleven.sensus.domain.table.Pastel;
import sm.eleven.sensus.domain.viewmodel.AccountViewModel;
import sm.eleven.sensus.domain.viewmodel.DirectColorMixerModel;
import sm.eleven.sensus.domain.viewmodel.IlluminaViewModel;
import sm.eleven.sensus.view.adapter.DirectColorMixerAdapter;
import sm.eleven.sensus.view.constants.utils.DirectMixerPercentets;
import sm.eleven.sensus.view.holder.AccountHolder;
import sm.eleven.sensus.view.model.DirectColor;
import sm.eleven.sensus.view.utils.Util;

public class DirectColorMixerActivity extends BaseActivity {
    private static final String TAG = DirectColorMixerActivity.class.getName();

    /**
     * Built with no arguments in onCreate, so posted runnables run on the looper of the thread
     * that called onCreate, which is the UI thread for an Activity.
     */
    private Handler handle;
    private RecyclerView color1, color2;
    private TextView color1Dose, color2Dose;
    private Guideline dividerPercent;
    /**
     * Current mixing ratio; supplies both dose labels, the guideline split and the repeat pattern
     * of names in updateImageView.
     */
    private DirectMixerPercentets percentets;
    private Spinner color1Spinner, color2Spinner;
    private TextView color1Label, color2Label;
    private ImageView imageView;
    private ImageButton btnAccount;
    private ViewGroup indicator1;
    private ViewGroup indicator2;
    private LinearLayoutManager layoutManager;
    private LinearLayoutManager layoutManager2;
    private DirectColorMixerAdapter color1Adapter, color2Adapter;
    /**
     * Palette currently shown on both sides; replaced wholesale when a spinner changes, never
     * edited in place.
     */
    private List<DirectColor> colors;
    /**
     * Indices into `colors` for the left (pos1) and right (pos2) list; reset to 0,0 whenever
     * updatePercentView runs with init true.
     */
    private ColorsPosition colorsPosition;
    private View divider;

    protected List<Content> mContents;
    protected IlluminaViewModel mIlluminaViewModel;
    protected AccountViewModel accountViewModel;
    protected DirectColorMixerModel directColorMixerModel;

    private List<Pastel> pastel;
    private List<Bang> bang;
    private List<Fluo> fluo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handle = new Handler();
        // Must come before bindView, since every findViewById there needs the inflated layout.
        setContentView(getLayout());

        getWindow()
                .getDecorView()
                .setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }

        bindView();
        accountViewModel = ViewModelProviders.of(this).get(AccountViewModel.class);
        mIlluminaViewModel = ViewModelProviders.of(this).get(IlluminaViewModel.class);
        directColorMixerModel = ViewModelProviders.of(this).get(DirectColorMixerModel.class);

        // Runs on each emission of the login stream, ignores the boolean, and copies the view
        // model's favourite videos into the AccountHolder singleton.
        accountViewModel.isLoggedIn()
                .subscribe(b -> AccountHolder.getInstance().setFavoriteVideos(accountViewModel.getFavoriteVideos()));

        mContents = mIlluminaViewModel.getContentsSync();

        initBtnAccount();
        percentets = DirectMixerPercentets.FIRST;

        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The palette lists must be loaded before getColorsFromPastel reads `pastel`, and `colors`
        // must be set before initRecyclerView hands it to the adapters.
        initPalette();
        colors = getColorsFromPastel();
        initRecyclerView();
        // Called with init true so the dot indicators get one dot per colour before
        // updateImageView marks the selected ones.
        updatePercentView(true);

        initCursor();
        // Both spinners are linked crosswise: each one is passed the other, so choosing a palette
        // on either side sets the same position on the other.
        initSpinner(color1Spinner, color2Spinner, indicator1, color1Label);
        initSpinner(color2Spinner, color1Spinner, indicator2, color2Label);


    }

    /**
     * Fills the spinner from the palette_array resource; the selected index picks the list: 0 is
     * pastel, 1 is fluo, any other index is bang.
     */
    private void initSpinner(Spinner spinner, final Spinner spinnerSec, final ViewGroup indicatorLayout, final TextView textView) {
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this,
                R.array.palette_array, R.layout.item_spinner);
        adapter.setDropDownViewResource(R.layout.item_spinner_drop_down);
        spinner.setAdapter(adapter);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Keeps both sides on the same palette, since both lists read the one shared
                // `colors` list.
                spinnerSec.setSelection(position);
                switch (position) {
                    case 0:
                        colors = getColorsFromPastel();
                        break;
                    case 1:
                        colors = getColorsFromFluo();
                        break;
                    default:
                        colors = getColorsFromBang();
                        break;
                }
                // A new palette resets both selections to index 0 and rebuilds the dots, because
                // old indices may not exist in the new list.
                updatePercentView(true);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


        spinner.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                event.getAction();
                // Returning false lets the spinner's own touch handling still open the dropdown.
                return false;
            }
        });
        avoidSpinnerDropdownFocus(spinner);
    }

    private void initBtnAccount() {
        Util.setUserImage(btnAccount, R.drawable.user, R.drawable.userdis, accountViewModel);
        btnAccount.setOnClickListener(view -> startAccount());
    }

    private void initPalette() {
        pastel = directColorMixerModel.getPaster();
        bang = directColorMixerModel.getBang();
        fluo = directColorMixerModel.getFluo();
    }

    /**
     * A tap on the right half of the cursor view moves the ratio forward, a tap on the left half
     * moves it back; `pressed` ignores further ACTION_DOWN events until an ACTION_UP clears it.
     */
    private void initCursor() {
        findViewById(R.id.cursor).setOnTouchListener(new View.OnTouchListener() {
            boolean pressed = false;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN && !pressed) {
                    pressed = true;
                    if (event.getX() > v.getWidth() / 2.0F) {
                        percentets = DirectMixerPercentets.getNext(percentets);
                    } else {
                        percentets = DirectMixerPercentets.getPrevious(percentets);
                    }
                    // Passes false so both selected colours are kept and only the ratio and
                    // picture change.
                    updatePercentView(false);
                    return true;
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    pressed = false;
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Refreshes dots and labels, then builds a file name from the two image strings. The first
     * character of each string is dropped as a prefix, and only color1's prefix is put back in
     * front of the name.
     */
    private void updateImageView() {
        updateIndicators(indicator1, colorsPosition.getPos1());
        updateIndicators(indicator2, colorsPosition.getPos2());
        color1Label.setText(color1Adapter.getItemLabel(colorsPosition.getPos1()));
        color2Label.setText(color2Adapter.getItemLabel(colorsPosition.getPos2()));

        String color1Str = colors.get(colorsPosition.getPos1()).getImage();
        String color2Str = colors.get(colorsPosition.getPos2()).getImage();

        String colorName1 = color1Str.substring(1);
        String colorName2 = color2Str.substring(1);
        String colorNameTemp;
        if (colorName1.equals(colorName2)) {
            // Mixing a colour with itself ignores the ratio; e.g. images "xab" and "xab" give
            // "abciocca".
            colorNameTemp = colorName1 + "ciocca";
        } else {

            // The ratio decides how often each name repeats; with names "ab" and "cd", FIRST gives
            // "abcdcd", SECOND "abcd" and THIRTH "ababcd".
            switch (percentets) {
                case FIRST:
                    colorNameTemp = colorName1 + colorName2 + colorName2;
                    break;
                case SECOND:
                    colorNameTemp = colorName1 + colorName2;
                    break;
                case THIRTH:
                    colorNameTemp = colorName1 + colorName1 + colorName2;
                    break;
                default:
                    colorNameTemp = colorName1 + colorName2 + colorName2;
                    break;
            }
        }

        String uri;
        // Needs both image strings to be at least two characters long, or the byte lookup fails.
        // If the first name's first byte is larger, the whole string is reversed character by
        // character: names "cd" and "ab" at FIRST give "cdabab", which becomes "babadc".
        if (colorName1.getBytes()[0] > colorName2.getBytes()[0]) {
            colorNameTemp = new StringBuffer(colorNameTemp).reverse().toString();
        }

        uri = "content://sm.eleven.sensus.CustomContentProvider/direct/" + (color1Str.substring(0, 1) + colorNameTemp).toLowerCase() + ".jpg";

        // The stream is only a presence check, closed on leaving. If the provider has no such file,
        // the IOException is swallowed and the view keeps its previous bitmap.
        try (InputStream inputStream = getContentResolver().openInputStream(Uri.parse(uri))) {
            if (inputStream != null) {
                Bitmap image = MediaStore.Images.Media.getBitmap(getContentResolver(), Uri.parse(uri));
                imageView.setImageBitmap(image);
            }
        } catch (IOException e) {
        }
    }

    /**
     * Deactivates every dot, then activates the one at pos only if that many dots exist, so an
     * index past the end leaves all dots off.
     */
    private void updateIndicators(ViewGroup viewGroup, int pos) {
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            viewGroup.getChildAt(i).setActivated(false);
        }
        if (viewGroup.getChildCount() > pos)
            viewGroup.getChildAt(pos).setActivated(true);
    }


    /**
     * Both adapters wrap the same `colors` list; updatePercentView later attaches each adapter to
     * its own list and reloads it.
     */
    private void initRecyclerView() {

        colorsPosition = new ColorsPosition(0, 0);

        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        layoutManager.setItemPrefetchEnabled(true);
        // Lays out up to five items ahead as part of prefetching while scrolling.
        layoutManager.setInitialPrefetchItemCount(5);
        color1Adapter = new DirectColorMixerAdapter(colors, this, color1);
        color1.setLayoutManager(layoutManager);
        color1.setAdapter(color1Adapter);

        layoutManager2 = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        layoutManager2.setItemPrefetchEnabled(true);
        layoutManager2.setInitialPrefetchItemCount(5);
        color2Adapter = new DirectColorMixerAdapter(colors, this, color2);
        color2.setLayoutManager(layoutManager2);
        color2.setAdapter(color1Adapter);

        initRecyclerCentering(color1, layoutManager, color1Label, 1);
        initRecyclerCentering(color2, layoutManager2, color2Label, 2);
    }

    /**
     * Tracks the finger speed on each list. On release, a mostly horizontal fling faster than 10
     * pixels per second steps the ratio; otherwise the list snaps to a visible item that becomes
     * that side's selection. `pos` is 1 for the left list and 2 for the right.
     */
    private void initRecyclerCentering(final RecyclerView recyclerView, LinearLayoutManager layoutManager, final TextView label, final int pos) {
        recyclerView.setOnTouchListener(new View.OnTouchListener() {
            private VelocityTracker mVelocityTracker;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // Relies on ACTION_DOWN arriving first: MOVE and UP use the tracker without a
                    // null check.
                    if (mVelocityTracker == null) {
                        mVelocityTracker = VelocityTracker.obtain();
                    } else {
                        mVelocityTracker.clear();
                    }
                    mVelocityTracker.addMovement(event);
                }
                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    mVelocityTracker.addMovement(event);
                    // 1000 gives velocities in pixels per second, which the ±10 limits below are
                    // measured against.
                    mVelocityTracker.computeCurrentVelocity(1000);
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    int visiblePosition = RecyclerView.NO_POSITION;
                    // Horizontal wins only when its speed is strictly larger; a slow horizontal
                    // move between -10 and 10 falls through to the vertical snap.
                    if (Math.abs(mVelocityTracker.getXVelocity()) > Math.abs(mVelocityTracker.getYVelocity())) {
                        if (mVelocityTracker.getXVelocity() > 10) {
                            percentets = DirectMixerPercentets.getNext(percentets);
                            updatePercentView(false);
                            return true;
                        } else if (mVelocityTracker.getXVelocity() < -10) {
                            percentets = DirectMixerPercentets.getPrevious(percentets);
                            updatePercentView(false);
                            return true;
                        }
                    }

                    // Positive Y velocity (finger moving down) picks the first visible item,
                    // negative picks the last, and zero also picks the first.
                    if (mVelocityTracker.getYVelocity() > 0) {
                        visiblePosition = layoutManager.findFirstVisibleItemPosition();
                    } else if (mVelocityTracker.getYVelocity() < 0) {
                        visiblePosition = layoutManager.findLastVisibleItemPosition();
                    } else {
                        visiblePosition = layoutManager.findFirstVisibleItemPosition();
                    }

                    if (visiblePosition != RecyclerView.NO_POSITION) {
                        recyclerView.smoothScrollToPosition(visiblePosition);
                        if (pos == 1) {
                            colorsPosition.setPos1(visiblePosition);
                        } else {
                            colorsPosition.setPos2(visiblePosition);

                        }
                        // Returning true here means the RecyclerView itself does not get this
                        // ACTION_UP.
                        updateImageView();
                        return true;
                    } else {
                        mVelocityTracker.recycle();
                    }

                }
                // Unhandled events go on to the RecyclerView so normal scrolling still works.
                return false;
            }
        });
    }

    private void bindView() {
        imageView = findViewById(R.id.image);
        btnAccount = findViewById(R.id.launchAccount);
        color1 = findViewById(R.id.color1);
        color2 = findViewById(R.id.color2);
        color1Dose = findViewById(R.id.color1_dose);
        color2Dose = findViewById(R.id.color2_dose);
        dividerPercent = findViewById(R.id.divider2);
        color1Spinner = findViewById(R.id.color1_spinner);
        color2Spinner = findViewById(R.id.color2_spinner);
        indicator1 = findViewById(R.id.color1_indicator);
        indicator2 = findViewById(R.id.color2_indicator);
        color1Label = findViewById(R.id.color1_text);
        color2Label = findViewById(R.id.color2_text);

    }

    /**
     * With init true, both selections reset to 0 and each indicator is refilled with one dot per
     * colour; with false, the stored selections are kept and each list scrolls back to them. In
     * both cases the labels, divider and adapters follow the current ratio and palette, and the
     * picture is rebuilt.
     */
    private void updatePercentView(Boolean init) {
        if (init) {
            colorsPosition = new ColorsPosition(0, 0);
        }
        // Both dose texts and the guideline fraction come from the current ratio, so one step
        // moves the split line and both labels at once.
        color1Dose.setText(percentets.getStrRes1());
        color2Dose.setText(percentets.getStrRes2());
        dividerPercent.setGuidelinePercent(percentets.getPercent());
        color1Adapter.loadColors(colors);
        color2Adapter.loadColors(colors);

        // Reattaching each adapter to its own list also corrects the initial binding from
        // initRecyclerView.
        color1.setAdapter(color1Adapter);
        color2.setAdapter(color2Adapter);

        if (!init) {
            color1.scrollToPosition(colorsPosition.getPos1());
            color2.scrollToPosition(colorsPosition.getPos2());
        } else {
            // removeAllViewsInLayout drops the old dots without requesting a layout; the addView
            // calls below request one.
            indicator1.removeAllViewsInLayout();
            indicator2.removeAllViewsInLayout();
            for (DirectColor color : colors) {
                // Inflated with attachToRoot false and added by hand, so each dot gets the
                // indicator's layout params and exactly one dot is added per colour.
                View v1 = LayoutInflater.from(this).inflate(R.layout.item_dot, indicator1, false);
                indicator1.addView(v1);

                View v2 = LayoutInflater.from(this).inflate(R.layout.item_dot, indicator2, false);
                indicator2.addView(v2);
            }
        }
        updateImageView();
    }


    /**
     * Each palette row becomes a DirectColor of id, description and image string; a new list is
     * built on every call.
     */
    private List<DirectColor> getColorsFromPastel() {
        List<DirectColor> colors = new ArrayList<>();
        for (Pastel p : pastel) {
            colors.add(new DirectColor(p.getId(), p.getDescription(), p.getImage()));
        }
        return colors;
    }

    /**
     * Same mapping as for pastel, over the fluo rows.
     */
    private List<DirectColor> getColorsFromFluo() {
        List<DirectColor> colors = new ArrayList<>();
        for (Fluo p : fluo) {
            colors.add(new DirectColor(p.getId(), p.getDescription(), p.getImage()));
        }
        return colors;
    }

    /**
     * Same mapping as for pastel, over the bang rows.
     */
    private List<DirectColor> getColorsFromBang() {
        List<DirectColor> colors = new ArrayList<>();
        for (Bang p : bang) {
            colors.add(new DirectColor(p.getId(), p.getDescription(), p.getImage()));
        }
        return colors;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // On resume only the fullscreen flag is set, without the hide-navigation and immersive
        // flags used in onCreate.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
        // Refreshes the account icon, since the login state may have changed while the activity
        // was paused.
        Util.setUserImage(btnAccount, R.drawable.user, R.drawable.userdis, accountViewModel);
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        // Posted 500 ms after each resume; init true means the user's two selections go back to
        // the first colour every time the activity comes back.
        handle.postDelayed(new Runnable() {
            @Override
            public void run() {
                updatePercentView(true);
            }
        }, 500);
    }


    /**
     * Uses reflection to reach Spinner's private `mPopup`. Only in dropdown mode is it a
     * ListPopupWindow, whose own private `mPopup` holds the PopupWindow. That window is made
     * non-focusable, so opening it does not take focus from the activity window. In other modes,
     * or if a field is missing or not accessible, the spinner is left as it is and only a stack
     * trace is printed.
     */
    public static void avoidSpinnerDropdownFocus(Spinner spinner) {
        try {
            Field popup = Spinner.class.getDeclaredField("mPopup");
            popup.setAccessible(true);

            Object popupWindow = popup.get(spinner);

            if (popupWindow instanceof ListPopupWindow) {
                Field popupFieldinPopup = ListPopupWindow.class.getDeclaredField("mPopup");
                popupFieldinPopup.setAccessible(true);

                Object popupWindowPopup = popupFieldinPopup.get(popupWindow);

                if (popupWindowPopup instanceof PopupWindow) {
                    PopupWindow window = (PopupWindow) popupWindowPopup; // this is the actual drop down
                    window.setFocusable(false);
                }
            }

        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (
                IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * Protected so a subclass can supply another layout, as long as it has every id that bindView
     * looks up.
     */
    protected int getLayout() {
        return R.layout.activity_direct_color_mixer;
    }


    /**
     * Inner class, so each instance is tied to an activity instance; it holds plain indices with
     * no range checks, and callers keep them within `colors`.
     */
    class ColorsPosition {
        private int pos1;
        private int pos2;

        public ColorsPosition(int pos1, int pos2) {
            this.pos1 = pos1;
            this.pos2 = pos2;
        }

        public int getPos1() {
            return pos1;
        }

        public void setPos1(int pos1) {
            this.pos1 = pos1;
        }

        public int getPos2() {
            return pos2;
        }

        public void setPos2(int pos2) {
            this.pos2 = pos2;
        }
    }


}
