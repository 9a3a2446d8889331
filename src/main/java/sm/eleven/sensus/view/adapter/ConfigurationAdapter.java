/*
 * Feeds a RecyclerView with saved items of two kinds, treatment configurations and mixer
 * configurations, and narrows them by a search text that matches the name or the short-form date.
 * The full list and the shown list begin as the same list. Filtering writes a new list into
 * filteredConfigurations, which binding and getItemCount read, while updateConfigurations replaces
 * both lists. Each bound row shows a name, a description, an options line and a date whose
 * background colour depends on the service, plus a delete button revealed by a left swipe that
 * reports the item id to the DeleteListener. A tap copies the saved choices into the matching view
 * model and casts the constructor's context to AccountActivity to open a result screen, so taps
 * throw ClassCastException if that context is anything else.
 */
package sm.eleven.sensus.view.adapter;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import sm.eleven.sensus.R;
import sm.eleven.sensus.api.Configuration;
import sm.eleven.sensus.api.MixerConfiguration;
import sm.eleven.sensus.api.SensusListItem;
import sm.eleven.sensus.domain.table.Condizione;
import sm.eleven.sensus.domain.table.Content;
import sm.eleven.sensus.domain.table.Inestetismo;
import sm.eleven.sensus.domain.table.Spessore;
import sm.eleven.sensus.domain.table.Texture;
import sm.eleven.sensus.domain.table.Trattamento;
import sm.eleven.sensus.domain.viewmodel.IlluminaViewModel;
import sm.eleven.sensus.domain.viewmodel.MixerViewModel;
import sm.eleven.sensus.view.activity.AccountActivity;
import sm.eleven.sensus.view.utils.OnSwipeTouchListener;
import sm.eleven.sensus.view.utils.Util;

public class ConfigurationAdapter
        extends RecyclerView.Adapter<ConfigurationAdapter.ViewHolder>
        implements Filterable {

    private static final String TAG = ConfigurationAdapter.class.getName();
    /**
     * Slide distance in dp, not pixels; calculateAnimationDistance converts it for the current
     * screen on every bind.
     */
    private final static int ANIMATION_DISTANCE = 126;
    /**
     * Milliseconds, used by both the card and the delete button animator so the two move together.
     */
    private final static int ANIMATION_DURATION = 300;

    /**
     * Lookup table for getConfigDescription, read once in the constructor and not refreshed by
     * updateConfigurations.
     */
    private List<Content> mContents;
    /**
     * Unfiltered source that every filter pass starts from; the filter never changes it.
     */
    private List<SensusListItem> configurations;
    /**
     * What the RecyclerView shows; positions passed to onBindViewHolder and getItemCount refer to
     * this list.
     */
    private List<SensusListItem> filteredConfigurations;
    private IlluminaViewModel mViewModel;
    private MixerViewModel mMixerViewModel;
    private Context mContext;
    private DeleteListener deleteListener;

    /**
     * A single Filter instance is kept so getFilter hands out the same object on every call.
     */
    private ConfigurationFilter mFilter = new ConfigurationFilter();


    /**
     * Both list fields get the same list object, so until a filter result is published the shown
     * list is the source list.
     */
    public ConfigurationAdapter(List<SensusListItem> items,
                                IlluminaViewModel viewModel,
                                Context context,
                                MixerViewModel mixerViewModel,
                                DeleteListener deleteListener) {
        configurations = items;
        filteredConfigurations = items;
        mViewModel = viewModel;
        mContext = context;
        mContents = mViewModel.getContentsSync();
        mMixerViewModel = mixerViewModel;
        this.deleteListener = deleteListener;
    }

    /**
     * Drops any filter result: the shown list becomes the new full list even while a search text
     * is active, until the filter is run again.
     */
    public void updateConfigurations(List<SensusListItem> items) {
        configurations = items;
        filteredConfigurations = items;
        notifyDataSetChanged();
    }

    /**
     * Android's Filter runs performFiltering on a worker thread and then publishResults on the UI
     * thread, so only publishResults touches the adapter's shown list and notifies it.
     */
    private class ConfigurationFilter extends Filter {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {

            // Only the query and the item name are lowercased, which makes name matching
            // case-insensitive; an empty query keeps every item, because any string contains the
            // empty string.
            String filterString = constraint.toString().toLowerCase();

            FilterResults results = new FilterResults();

            final List<SensusListItem> list = configurations;

            int count = list.size();
            // Sized to the source count, the most items the result can ever hold.
            final ArrayList<SensusListItem> nlist = new ArrayList<SensusListItem>(count);

            SensusListItem filterableItem;

            for (int i = 0; i < count; i++) {
                filterableItem = list.get(i);
                if (filterableItem.getConfigName().toLowerCase().contains(filterString)) {
                    nlist.add(filterableItem);
                }
                Log.d(TAG, "Data: " + filterableItem.getConfigDate());
                // Saved dates are parsed with this pattern and then rendered in the device's short
                // date style, the same text onBindViewHolder puts in txtDate, so the user can
                // search by the date as shown in the row.
                DateFormat originalFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                String formattedDate = null;
                try {
                    formattedDate = DateFormat.getDateInstance(DateFormat.SHORT).format(originalFormat.parse(filterableItem.getConfigDate()));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // An item already added by a name match is not added again, so one that matches on
                // both name and date appears once. A date that did not parse matches nothing.
                if (formattedDate != null && formattedDate.contains(filterString)) {
                    if (!nlist.contains(filterableItem)) {
                        nlist.add(filterableItem);
                    }
                }
            }

            // The new list becomes the result value; the source list is not touched.
            results.values = nlist;
            results.count = nlist.size();

            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Only the shown list is replaced, so the next query is again matched against the full
            // configurations list.
            filteredConfigurations = (ArrayList<SensusListItem>) results.values;
            notifyDataSetChanged();
        }

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; the parent is passed
        // so the layout's own layout parameters apply.
        final View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.saved_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // The position indexes the filtered list, the same list whose size getItemCount reports.
        holder.item = filteredConfigurations.get(position);

        holder.txtName.setText(holder.item.getConfigName());
        // Configuration items take their description from the item and build the options line from
        // view model tables; any other item gets a description derived from its service and shows
        // its own getConfigItems text.
        if (holder.item instanceof Configuration) {
            holder.txtTitle.setText(holder.item.getConfigDescription());
            String optionDescription = buildOptionsString((Configuration) holder.item);
            holder.txtOptions.setText(optionDescription);
        } else {
            holder.txtTitle.setText(getConfigDescription(holder.item.getConfigService()));
            holder.txtOptions.setText(holder.item.getConfigItems());
        }

        // Holders are recycled, so the flag and the slide are reset on every bind and the swipe
        // logic below starts from the hidden state.
        holder.deleteButtonVisible = false;
        holder.card.setTranslationX(0);
        holder.deleteButton.setTranslationX(0);

        // The listener is set again on each bind. Swipe left calls showDeleteButton only from the
        // hidden state and swipe right only from the shown state, so each gesture moves the card
        // one way and a repeated swipe in the same direction does nothing.
        holder.mView.setOnTouchListener(new OnSwipeTouchListener(mContext) {
            public void onSwipeRight() {
                if (holder.deleteButtonVisible) {
                    holder.showDeleteButton();
                }
            }

            public void onSwipeLeft() {
                if (!holder.deleteButtonVisible) {
                    holder.showDeleteButton();
                }
            }

            public void onClick() {
                holder.onClick(holder.mView);
            }

        });

        // When the button is tapped it is showing, so showDeleteButton slides it back to hidden
        // before the id is reported. Any item that is not a MixerConfiguration is cast to
        // Configuration, so the list may hold only these two kinds.
        holder.deleteButton.setOnClickListener(view -> {
            holder.showDeleteButton();
            if (holder.item instanceof MixerConfiguration) {
                MixerConfiguration item = (MixerConfiguration) holder.item;
                deleteListener.deleteMixer(item.getId());
            } else {
                Configuration item = (Configuration) holder.item;
                deleteListener.delete(item.getId());
            }

        });

        //Calculate the swipe distance of the card from a fixed dp value
        holder.calculateAnimationDistance();

        // Same parse pattern and short style as the filter, so the row shows exactly the text the
        // search compares against; if parsing fails formattedDate stays null.
        DateFormat originalFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");


        String formattedDate = null;
        try {
            formattedDate = DateFormat.getDateInstance(DateFormat.SHORT).format(originalFormat.parse(holder.item.getConfigDate()));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        holder.txtDate.setText(formattedDate);

        // The date's background marks the service family, and each family's base and variant
        // services share one colour. Any service not named in these branches, such as the MC2
        // ones, ends in the final else and gets mc2_green.
        if (holder.item.getConfigService().equals(MixerConfiguration.MixerService.PRODOTTO)) {
            holder.txtDate.setBackgroundColor(mContext.getResources().getColor(R.color.illumyna_pink));
        } else if (holder.item.getConfigService().equals(MixerConfiguration.MixerService.GIULIETTA) ||
                holder.item.getConfigService().equals(MixerConfiguration.MixerService.GIULIETTA_BAGNO_COLORE) ||
                holder.item.getConfigService().equals(MixerConfiguration.MixerService.GIULIETTA_COLORE) ||
                holder.item.getConfigService().equals(MixerConfiguration.MixerService.GIULIETTA_TONO)) {
            holder.txtDate.setBackgroundColor(mContext.getResources().getColor(R.color.giulietta_yellow));

        } else if (holder.item.getConfigService().equals(MixerConfiguration.MixerService.M3K_GRACE) ||
                holder.item.getConfigService().equals(MixerConfiguration.MixerService.M3K_GRACE_BAGNO_COLORE) ||
                holder.item.getConfigService().equals(MixerConfiguration.MixerService.M3K_GRACE_COLORE) ||
                holder.item.getConfigService().equals(MixerConfiguration.MixerService.M3K_GRACE_TONO)) {
            holder.txtDate.setBackgroundColor(mContext.getResources().getColor(R.color.color_grace));

        } else {
            if (holder.item.getConfigService().equals(MixerConfiguration.MixerService.M3K) ||
                    holder.item.getConfigService().equals(MixerConfiguration.MixerService.M3K_BAGNO_COLORE) ||
                    holder.item.getConfigService().equals(MixerConfiguration.MixerService.M3K_COLORE) ||
                    holder.item.getConfigService().equals(MixerConfiguration.MixerService.M3K_TONO)) {
                holder.txtDate.setBackgroundColor(mContext.getResources().getColor(R.color.m3k_brown));

            } else {
                if (holder.item.getConfigService().equals(MixerConfiguration.MixerService.FAST_INTENSA) ||
                        holder.item.getConfigService().equals(MixerConfiguration.MixerService.FAST_MORBIDA)) {
                    holder.txtDate.setBackgroundColor(mContext.getResources().getColor(R.color.fast_blue));

                } else {
                    holder.txtDate.setBackgroundColor(mContext.getResources().getColor(R.color.mc2_green));
                }

            }

        }


    }

    /**
     * Builds a label from a family prefix plus, for most services, a text looked up by numeric id
     * in mContents through Util.getContent. The same id serves the same variant in every family:
     * each _COLORE service appends content 103, each _TONO 105 and each _BAGNO_COLORE 107. For
     * example, M3K_TONO gives "M3K-" followed by the text of content 105. The base GIULIETTA,
     * M3K_GRACE and M3K services return the prefix alone, while base MC2 appends content 150. The
     * str variable declared in the first case is in scope for all later cases of the switch, which
     * is why they only reassign it.
     */
    private String getConfigDescription(MixerConfiguration.MixerService mixerService) {
        switch (mixerService) {
            case MC2:
                StringBuilder str = new StringBuilder("MC2-");
                str.append(Util.getContent(mContents, 150));
                return str.toString();
            case MC2_COLORE:
                str = new StringBuilder("MC2-");
                str.append(Util.getContent(mContents, 103));
                return str.toString();
            case MC2_TONO:
                str = new StringBuilder("MC2-");
                str.append(Util.getContent(mContents, 105));
                return str.toString();
            case MC2_BAGNO_COLORE:
                str = new StringBuilder("MC2-");
                str.append(Util.getContent(mContents, 107));
                return str.toString();

            case GIULIETTA:
                str = new StringBuilder("GIULIETTA");
                return str.toString();
            case GIULIETTA_COLORE:
                str = new StringBuilder("GIULIETTA-");
                str.append(Util.getContent(mContents, 103));
                return str.toString();
            case GIULIETTA_TONO:
                str = new StringBuilder("GIULIETTA-");
                str.append(Util.getContent(mContents, 105));
                return str.toString();
            case GIULIETTA_BAGNO_COLORE:
                str = new StringBuilder("GIULIETTA-");
                str.append(Util.getContent(mContents, 107));
                return str.toString();

            case M3K_GRACE:
                str = new StringBuilder("COLOR GRACE");
                return str.toString();
            case M3K_GRACE_COLORE:
                str = new StringBuilder("COLOR GRACE -");
                str.append(Util.getContent(mContents, 103));
                return str.toString();
            case M3K_GRACE_TONO:
                str = new StringBuilder("COLOR GRACE -");
                str.append(Util.getContent(mContents, 105));
                return str.toString();
            case M3K_GRACE_BAGNO_COLORE:
                str = new StringBuilder("COLOR GRACE -");
                str.append(Util.getContent(mContents, 107));
                return str.toString();

            case M3K:
                str = new StringBuilder("M3K");
                return str.toString();
            case M3K_COLORE:
                str = new StringBuilder("M3K-");
                str.append(Util.getContent(mContents, 103));
                return str.toString();
            case M3K_TONO:
                str = new StringBuilder("M3K-");
                str.append(Util.getContent(mContents, 105));
                return str.toString();
            case M3K_BAGNO_COLORE:
                str = new StringBuilder("M3K-");
                str.append(Util.getContent(mContents, 107));
                return str.toString();
            // The two FAST services share one prefix and differ only in the content id appended,
            // 200 or 201.
            case FAST_INTENSA:
                str = new StringBuilder("MC2-FAST-");
                str.append(Util.getContent(mContents, 200));
                return str.toString();
            case FAST_MORBIDA:
                str = new StringBuilder("MC2-FAST-");
                str.append(Util.getContent(mContents, 201));
                return str.toString();
        }

        // Reached by any service the switch does not list, so such items show an empty
        // description.
        return "";
    }

    @Override
    public int getItemCount() {
        // Counts the shown list, so after a search only the matching rows are laid out.
        return filteredConfigurations.size();
    }

    /**
     * Each saved field holds a 1-based position as a string, which is parsed and reduced by one to
     * index the view model's list; a spessore of "2" reads getSpessori().get(1). Descriptions are
     * joined with ", " in a fixed order: spessore, texture, condizione, trattamento, then up to
     * two inestetismi. If a field does not parse, the catch keeps what was appended so far, so a
     * texture of "x" leaves only the spessore description followed by ", ".
     */
    private String buildOptionsString(Configuration configuration) {
        StringBuilder str = new StringBuilder();
        try {
            Spessore spessore = mViewModel.getSpessori().get(Integer.parseInt(configuration.getSpessore()) - 1);
            str.append(spessore.getDescrizione());
            str.append(", ");
            Texture texture = mViewModel.getTextures().get(Integer.parseInt(configuration.getTexture()) - 1);
            str.append(texture.getDescrizione());
            str.append(", ");
            Condizione condizione = mViewModel.getCondizioni().get(Integer.parseInt(configuration.getCondizione()) - 1);
            str.append(condizione.getDescrizione());
            str.append(", ");
            Trattamento trattamento = mViewModel.getTrattamenti().get(Integer.parseInt(configuration.getTrattamento()) - 1);
            str.append(trattamento.getDescrizione());

            // A null or empty inestetismo is skipped along with its separator, so the text has no
            // trailing comma for it.
            if (configuration.getInestetismo1() != null && !configuration.getInestetismo1().equals("")) {
                str.append(", ");
                Inestetismo inestetismo = mViewModel.getInestetismi().get(Integer.parseInt(configuration.getInestetismo1()) - 1);
                str.append(inestetismo.getDescrizione());
            }

            // Checked on its own, so the second inestetismo is shown even when the first is empty.
            if (configuration.getInestetismo2() != null && !configuration.getInestetismo2().equals("")) {
                str.append(", ");
                Inestetismo inestetismo = mViewModel.getInestetismi().get(Integer.parseInt(configuration.getInestetismo2()) - 1);
                str.append(inestetismo.getDescrizione());
            }
        } catch (NumberFormatException e) {
            Log.d(TAG, e.toString());
        }

        return str.toString();

    }

    /**
     * Holds one row's views and its current item, and owns the slide state of that row's card and
     * delete button.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final View mView;
        public final TextView txtTitle;
        public final TextView txtOptions;
        public final TextView txtDate;
        public final TextView txtName;
        public SensusListItem item;
        /**
         * Records which end of the slide the card is at; showDeleteButton flips it and
         * onBindViewHolder resets it.
         */
        private boolean deleteButtonVisible;
        private ImageButton deleteButton;
        private CardView card;

        /**
         * Index 0 is the resting translation and index 1 the negative pixel offset with the button
         * revealed, filled by calculateAnimationDistance.
         */
        private float[] animationCoordinates = new float[2];


        public ViewHolder(View view) {
            super(view);
            mView = view;
            txtName = view.findViewById(R.id.txtName);
            txtTitle = view.findViewById(R.id.txtTitle);
            txtOptions = view.findViewById(R.id.txtOptions);
            txtDate = view.findViewById(R.id.txtDate);

            card = view.findViewById(R.id.card);
            deleteButton = view.findViewById(R.id.delete_event_button);
        }

        /**
         * Toggles rather than only shows: from hidden it slides to the revealed offset, from shown
         * it slides back to zero. The flag flips before the animation starts, so a second call
         * during a running slide reverses between the two fixed ends rather than from the current
         * position.
         */
        public void showDeleteButton() {

            float start;
            float end;

            if (!deleteButtonVisible) {
                start = animationCoordinates[0];
                end = animationCoordinates[1];
                deleteButtonVisible = true;
            } else {
                start = animationCoordinates[1];
                end = animationCoordinates[0];
                deleteButtonVisible = false;
            }

            // ObjectAnimator finds the setter from the property name, here setTranslationX; card
            // and button get the same start and end so they stay side by side.
            ObjectAnimator cardAnimation = ObjectAnimator.ofFloat(card, "translationX", start, end);
            cardAnimation.setDuration(ANIMATION_DURATION);
            cardAnimation.start();

            ObjectAnimator buttonAnimation = ObjectAnimator.ofFloat(deleteButton, "translationX", start, end);
            buttonAnimation.setDuration(ANIMATION_DURATION);
            buttonAnimation.start();
        }

        /**
         * For a Configuration the saved fields are parsed with Integer.valueOf and passed to the
         * view model as stored, without the minus one used by buildOptionsString. For a mixer item
         * the saved nuance, quantity and colours are copied and the activity is told which family
         * and variant to open.
         */
        @Override
        public void onClick(View v) {
            if (item instanceof Configuration) {
                Configuration item = (Configuration) this.item;
                // Integer.valueOf throws NumberFormatException on a non-numeric field, and nothing
                // here catches it.
                mViewModel.setCurrentSpessore(Integer.valueOf(item.getSpessore()));
                mViewModel.setCurrentTexture(Integer.valueOf(item.getTexture()));
                mViewModel.setCurrentCondizione(Integer.valueOf(item.getCondizione()));
                mViewModel.setCurrentTrattamento(Integer.valueOf(item.getTrattamento()));

                // A missing or empty inestetismo means none was chosen.
                mViewModel.setCurrentInestetismo(-1);
                mViewModel.setCurrentInestetismo2(-1);
                if (item.getInestetismo1() != null && !item.getInestetismo1().isEmpty()) {
                    mViewModel.setCurrentInestetismo(Integer.valueOf(item.getInestetismo1()));
                }

                if (item.getInestetismo2() != null && !item.getInestetismo2().isEmpty()) {
                    mViewModel.setCurrentInestetismo2(Integer.valueOf(item.getInestetismo2()));
                }
                ((AccountActivity) mContext).goToApiResult(((AccountActivity) mContext).getSupportFragmentManager());
            } else {
                MixerConfiguration item = (MixerConfiguration) this.item;
                mMixerViewModel.setCurrentNuance(item.getNuanceSelezionata());
                mMixerViewModel.setQuantitaProdotto(item.getQuantitaProdotto());
                // Replay always starts from the first position with the medium length, whatever
                // state the mixer view model held before.
                mMixerViewModel.setCurrentPosition(0);
                mMixerViewModel.setLunghezza(Util.MEDI);
                mMixerViewModel.setDesiredColor(item.getColoreDesiderato());
                mMixerViewModel.setStartingColor(item.getColorePartenza());
                // Only the base service of each family sets the gray level; for variant services
                // the mixer view model keeps whatever gray level it already held.
                if (item.getMixerService().equals(MixerConfiguration.MixerService.MC2)
                        || item.getMixerService().equals(MixerConfiguration.MixerService.GIULIETTA)
                        || item.getMixerService().equals(MixerConfiguration.MixerService.M3K)
                        || item.getMixerService().equals(MixerConfiguration.MixerService.M3K_GRACE)
                        || item.getMixerService().equals(MixerConfiguration.MixerService.FAST_MORBIDA)
                        || item.getMixerService().equals(MixerConfiguration.MixerService.FAST_INTENSA)
                ) {
                    // getLivelloGrigio is parsed with Integer.valueOf, which throws on a
                    // non-numeric value.
                    mMixerViewModel.setGrayLevel(Integer.valueOf(item.getLivelloGrigio()));
                }

                // Each service maps to a family code and a variant code for goToMixerApiResult.
                // Within a family the codes differ only in the second argument, which is null for
                // the base service, and the two FAST services pass their own single code with
                // null.
                switch (item.getMixerService()) {
                    case MC2:
                        ((AccountActivity) mContext).goToMixerApiResult(((AccountActivity) mContext).getSupportFragmentManager(), "c", null);
                        break;
                    case MC2_COLORE:
                        ((AccountActivity) mContext).goToMixerApiResult(((AccountActivity) mContext).getSupportFragmentManager(), "c", "ct");
                        break;
                    case MC2_TONO:
                        ((AccountActivity) mContext).goToMixerApiResult(((AccountActivity) mContext).getSupportFragmentManager(), "c", "tst");
                        break;
                    case MC2_BAGNO_COLORE:
                        ((AccountActivity) mContext).goToMixerApiResult(((AccountActivity) mContext).getSupportFragmentManager(), "c", "bci");
                        break;
                    case GIULIETTA:
                        ((AccountActivity) mContext).goToMixerApiResult(((AccountActivity) mContext).getSupportFragmentManager(), "g", null);
                        break;
                    case GIULIETTA_COLORE:
                        ((AccountActivity) mContext).goToMixerApiResult(((AccountActivity) mContext).getSupportFragmentManager(), "g", "ct");
                        break;
                    case GIULIETTA_TONO:
                        ((AccountActivity) mContext).goToMixerApiResult(((AccountActivity) mContext).getSupportFragmentManager(), "g", "tst");
                        break;
                    case GIULIETTA_BAGNO_COLORE:
                        ((AccountActivity) mContext).goToMixerApiResult(((AccountActivity) mContext).getSupportFragmentManager(), "g", "bci");
                        break;
                    case M3K_GRACE:
                        ((AccountActivity) mContext).goToMixerApiResult(((AccountActivity) mContext).getSupportFragmentManager(), "l", null);
                        break;
                    case M3K_GRACE_COLORE:
                        ((AccountActivity) mContext).goToMixerApiResult(((AccountActivity) mContext).getSupportFragmentManager(), "l", "ct");
                        break;
                    case M3K_GRACE_TONO:
                        ((AccountActivity) mContext).goToMixerApiResult(((AccountActivity) mContext).getSupportFragmentManager(), "l", "tst");
                        break;
                    case M3K_GRACE_BAGNO_COLORE:
                        ((AccountActivity) mContext).goToMixerApiResult(((AccountActivity) mContext).getSupportFragmentManager(), "l", "bci");
                        break;
                    case M3K:
                        ((AccountActivity) mContext).goToMixerApiResult(((AccountActivity) mContext).getSupportFragmentManager(), "m", null);
                        break;
                    case M3K_COLORE:
                        ((AccountActivity) mContext).goToMixerApiResult(((AccountActivity) mContext).getSupportFragmentManager(), "m", "ct");
                        break;
                    case M3K_TONO:
                        ((AccountActivity) mContext).goToMixerApiResult(((AccountActivity) mContext).getSupportFragmentManager(), "m", "tst");
                        break;
                    case M3K_BAGNO_COLORE:
                        ((AccountActivity) mContext).goToMixerApiResult(((AccountActivity) mContext).getSupportFragmentManager(), "m", "bci");
                        break;
                    case FAST_INTENSA:
                        ((AccountActivity) mContext).goToMixerApiResult(((AccountActivity) mContext).getSupportFragmentManager(), "intensa", null);
                        break;
                    case FAST_MORBIDA:
                        ((AccountActivity) mContext).goToMixerApiResult(((AccountActivity) mContext).getSupportFragmentManager(), "morbida", null);
                        break;
                }
            }
        }

        @Override
        public String toString() {
            // Adds the shown name to the default holder text.
            return super.toString() + " '" + txtName.getText() + "'";
        }

        /**
         * Converts the fixed dp distance to pixels with the display density, so the slide covers
         * the same physical width on every screen; at a density of 2.0 the 126 dp give 252 px and
         * the slide runs from 0 to -252. The offset is negative because the card moves left to
         * uncover the button.
         */
        private void calculateAnimationDistance() {
            Resources resources = mContext.getResources();
            DisplayMetrics metrics = resources.getDisplayMetrics();
            float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, ANIMATION_DISTANCE, metrics);

            animationCoordinates[0] = 0;
            animationCoordinates[1] = -px;
        }
    }

    /**
     * Callers start a search with getFilter().filter(text); publishing the result then updates the
     * shown list.
     */
    @Override
    public Filter getFilter() {
        return mFilter;
    }
}
