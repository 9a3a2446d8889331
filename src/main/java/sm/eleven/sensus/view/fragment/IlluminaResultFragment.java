/*
 * Shows one hair-care result: a ritual title, a label built from the selected hair attributes, and
 * up to five product images that each open a product page in a web activity. Below them is an
 * endless five-page pager, and onBecomeVisible switches the header text, the progress image and
 * the images as the pages change. All state comes from the activity-scoped IlluminaViewModel and
 * AccountViewModel, so the selections and the current result are shared with other screens. The
 * current inestetismo values pick the result list: the first is -1 gives getResults, else the
 * second is -1 gives getResults1, else getResults2. The save and cost buttons act only for a
 * logged-in account, and the cost button also needs a RIVENDITORE profile.
 */
package sm.eleven.sensus.view.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.antonyt.infiniteviewpager.InfinitePagerAdapter;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import sm.eleven.sensus.R;
import sm.eleven.sensus.api.Configuration;
import sm.eleven.sensus.api.RegistrationAccount;
import sm.eleven.sensus.domain.CostResultContainer;
import sm.eleven.sensus.domain.IlluminaResult;
import sm.eleven.sensus.domain.interfaces.IlluminaResultPageListener;
import sm.eleven.sensus.domain.table.Condizione;
import sm.eleven.sensus.domain.table.Content;
import sm.eleven.sensus.domain.table.Inestetismo;
import sm.eleven.sensus.domain.table.Spessore;
import sm.eleven.sensus.domain.table.Texture;
import sm.eleven.sensus.domain.table.Trattamento;
import sm.eleven.sensus.domain.viewmodel.AccountViewModel;
import sm.eleven.sensus.domain.viewmodel.IlluminaViewModel;
import sm.eleven.sensus.view.activity.AccountActivity;
import sm.eleven.sensus.view.activity.ActivityWeb;
import sm.eleven.sensus.view.activity.CostActivity;
import sm.eleven.sensus.view.holder.AccountHolder;
import sm.eleven.sensus.view.utils.Util;

/**
 * Also serves as the IlluminaResultPageListener, so pager pages can report which position became
 * visible.
 */
public class IlluminaResultFragment extends BaseFragment implements IlluminaResultPageListener{

    private static final String TAG = IlluminaResultFragment.class.getName();
    /**
     * Held from onAttach until onDetach; nothing in this class calls it.
     */
    private OnResultFragmentInteractionListener mListener;
    private ViewPager pager;
    private FragmentPagerAdapter adapter;
    private TextView mTitle, mCapelli;
    private IlluminaViewModel mViewModel;
    private AccountViewModel accountViewModel;
    private ImageView image1, image2, image3, image4, image5;
    private ImageView progress;
    private TextView proc;
    /**
     * Localized text entries read by fixed position throughout, up to position 126, so the list
     * must have at least 127 entries or get throws IndexOutOfBoundsException.
     */
    private List<Content> contents;
    /**
     * Wraps adapter so the ViewPager scrolls endlessly; configureFragment notifies this wrapper
     * rather than the inner adapter.
     */
    private PagerAdapter wrapperAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_illumina_result_new, container, false);
        // Scoping both view models to the activity gives this fragment the selections and results
        // that earlier screens stored there.
        mViewModel = ViewModelProviders.of(this.getActivity()).get(IlluminaViewModel.class);
        accountViewModel = ViewModelProviders.of(this.getActivity()).get(AccountViewModel.class);
        // Loaded synchronously before any view text is set, because the lines below read from it
        // at once.
        contents = mViewModel.getContentsSync();
        mTitle = v.findViewById(R.id.title);
        mCapelli = v.findViewById(R.id.desc);
        image1 = v.findViewById(R.id.imageView6);
        image2 = v.findViewById(R.id.imageView7);
        image3 = v.findViewById(R.id.imageView9);
        image4 = v.findViewById(R.id.imageView10);
        image5 = v.findViewById(R.id.imageView11);
        progress = v.findViewById(R.id.imageView38);
        proc = v.findViewById(R.id.procedura);
        TextView title = v.findViewById(R.id.textView2);
        ImageButton btnSave = v.findViewById(R.id.imgSave);
        // Position 16 is the default step text; onBecomeVisible swaps it with position 125 for
        // pages 1 to 3.
        proc.setText(contents.get(16).getText());
        title.setText(contents.get(7).getText());
        ImageButton btnHome = v.findViewById(R.id.btnHome);
        btnHome.setOnClickListener((View view) -> {
            // Finishes the host activity instead of popping a fragment, so the user leaves the
            // whole result flow.
            getActivity().finish();
        });
        btnSave.setOnClickListener((View view) -> {
            // Two callbacks follow, one for the login check's value and one for its failure; a
            // logged-out account and a failed check both end in the same ok-only notice built from
            // entry 31.
            accountViewModel.isLoggedIn()
                    .subscribe((isLoggedIn) -> {
                        if (isLoggedIn) {
                            // show dialog Save
                            buildDialog();
                        } else {
                            // dialog you need an account
                            Dialog d = Util.createOkOnlyDialog("Sens.ùs", Util.getContent(contents, 31),
                                    getActivity(), (DialogInterface dialog, int which) -> {
                                        dialog.dismiss();
                                    });
                            d.show();
                        }
                    }, (error) -> {
                        Dialog d = Util.createOkOnlyDialog("Sens.ùs", Util.getContent(contents, 31),
                                getActivity(), (DialogInterface dialog, int which) -> {
                                    dialog.dismiss();
                                });
                        d.show();

                    });
        });
        ImageButton btnAccount = v.findViewById(R.id.btnAccount);
        // Passes both an enabled and a disabled user icon together with the account view model,
        // and the helper sets the button image from them.
        Util.setUserImage(btnAccount, R.drawable.user, R.drawable.userdis, accountViewModel);
        btnAccount.setOnClickListener((View view) -> {
            startActivity(new Intent(getActivity(), AccountActivity.class));
            getActivity().finish();
        });
        ImageButton btnCost = v.findViewById(R.id.btnCost);
        // The cost button starts hidden. It is shown only for a logged-in profile whose user type
        // is RIVENDITORE, so an error while checking the login leaves it hidden. Nothing here hides
        // it again later.
        btnCost.setVisibility(View.INVISIBLE);
        accountViewModel.isLoggedIn()
                .subscribe((isLoggedIn) -> {
                    if (isLoggedIn) {
                        // Observed with this fragment's lifecycle, so each new profile value
                        // re-runs the check while the fragment is active.
                        AccountHolder.getInstance().getProfile().observe(this, profile -> {
                            if(profile.getUserType().equals(RegistrationAccount.UserType.RIVENDITORE)){
                                btnCost.setVisibility(View.VISIBLE);
                                btnCost.setOnClickListener((View v1) -> {
                                    // The current result is put into the shared
                                    // CostResultContainer instance before CostActivity starts,
                                    // since it is not passed as an Intent extra.
                                    CostResultContainer resContainer = CostResultContainer.getInstance();
                                    resContainer.setIlluminaResult(mViewModel.getCurrentIlluminaResult());
                                    startActivity(new Intent(getActivity(), CostActivity.class));
                                });
                            }
                        });
                    }
                }, (Throwable error) -> Log.d(TAG, error.toString()));
        // Five pages: positions 0 and 4 use Page1, positions 1 to 3 use Page2, and any other
        // position also falls back to Page1; each page receives its own position through
        // newInstance.
        adapter = new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public int getCount() {
                return 5;
            }

            @Override
            public Fragment getItem(int position) {
                if(position == 0){
                    return IlluminaResultPage1Fragment.newInstance(position);
                }else if(position == 1 || position == 2 || position == 3){
                    return IlluminaResultPage2Fragment.newInstance(position);
                }else if(position == 4){
                    return IlluminaResultPage1Fragment.newInstance(position);
                }else{
                    return IlluminaResultPage1Fragment.newInstance(position);
                }
            }
        };
        pager = v.findViewById(R.id.pagerFragment);
        // InfinitePagerAdapter wraps the five-page adapter so swiping past either end loops
        // around.
        wrapperAdapter = new InfinitePagerAdapter(adapter);
        pager.setAdapter(wrapperAdapter);
        return v;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement OnResultFragmentInteractionListener; any other host
        // makes attach fail with a RuntimeException.
        if (context instanceof OnResultFragmentInteractionListener) {
            mListener = (OnResultFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (mViewModel.getCurrentInestetismo().intValue() == -1) {
                mViewModel.getResults().observe(this, new Observer<List<IlluminaResult>>() {
                    @Override
                    public void onChanged(List<IlluminaResult> illuminaResults) {
                        // Only the first result of the list is used; the same rule holds in the
                        // two branches below and in buildDialog.
                        IlluminaResult currentResult = illuminaResults.get(0);
                        configureUI(currentResult);
                    }
                });
            } else if (mViewModel.getCurrentInestetismo2().intValue() == -1) {
                mViewModel.getResults1().observe(this, new Observer<List<IlluminaResult>>() {
                    @Override
                    public void onChanged(List<IlluminaResult> illuminaResults) {
                        IlluminaResult currentResult = illuminaResults.get(0);
                        configureUI(currentResult);
                    }
                });
            } else {
                mViewModel.getResults2().observe(this, new Observer<List<IlluminaResult>>() {
                    @Override
                    public void onChanged(List<IlluminaResult> illuminaResults) {
                        IlluminaResult currentResult = illuminaResults.get(0);
                        configureUI(currentResult);
                    }
                });
            }
        }
    }

    /**
     * Stores the first result as the view model's current result, then refreshes the wrapper so
     * its pages can rebind to it.
     */
    private void configureFragment(List<IlluminaResult> illuminaResults) {
        IlluminaResult currentResult = illuminaResults.get(0);
        mViewModel.setCurrentIlluminaResult(currentResult);
        wrapperAdapter.notifyDataSetChanged();
    }

    /**
     * Fills the header from a result. Image slots are found by drawable name through
     * getIdentifier, which returns 0 when no drawable has that name. Products 1 and 2 go to image1
     * and image2, product 3 goes to image5, and the boosters go to image3 and image4. A null image
     * name hides that slot with GONE. A click opens the sheet URL looked up by product or booster
     * code. This must run again after page 4, because that page reuses image1 to image3 and hides
     * image4 and image5.
     */
    private void configureUI(IlluminaResult result) {
        mTitle.setText(result.getRituale());
        Log.d(TAG, result.toString());
        // The view model's selection indexes are read here, not from the result, so the label
        // reflects the current selections.
        mCapelli.setText(buildCapelliLabel(
                mViewModel.getCurrentSpessore().intValue(),
                mViewModel.getCurrentTexture().intValue(),
                mViewModel.getCurrentCondizione().intValue(),
                mViewModel.getCurrentTrattamento().intValue(),
                mViewModel.getCurrentInestetismo().intValue(),
                mViewModel.getCurrentInestetismo2().intValue()));
        image1.setImageResource(getResources().getIdentifier(result.getImmagine1(), "drawable", getActivity().getPackageName()));
        image1.setOnClickListener((View view) -> {
            goToWeb(mViewModel.getMissingProduct(result.getProdotto1()).getScheda(), result.getProdotto1());
        });
        image2.setImageResource(getResources().getIdentifier(result.getImmagine2(), "drawable", getActivity().getPackageName()));
        image2.setOnClickListener((View view) -> {
            goToWeb(mViewModel.getMissingProduct(result.getProdotto2()).getScheda(), result.getProdotto2());
        });
        // The third product uses image5, not image3, because image3 and image4 hold the boosters.
        if (result.getImmagine3() != null) {
            image5.setImageResource(getResources().getIdentifier(result.getImmagine3(), "drawable", getActivity().getPackageName()));
            image5.setOnClickListener((View view) -> {
                goToWeb(mViewModel.getMissingProduct(result.getProdotto3()).getScheda(),result.getProdotto3());
            });
            image5.setVisibility(View.VISIBLE);
        } else {
            image5.setVisibility(View.GONE);
        }
        // Visibility is set before the image, and the else branch hides the slot, so a booster
        // shown for an earlier result does not stay on screen.
        if (result.getImgBooster1() != null) {
            image3.setVisibility(View.VISIBLE);
            image3.setImageResource(getResources().getIdentifier(result.getImgBooster1(), "drawable", getActivity().getPackageName()));
            image3.setOnClickListener((View view) -> {
                goToWeb(mViewModel.getMissingBooster(result.getBooster1()).getScheda(), result.getBooster1());
            });
        } else {
            image3.setVisibility(View.GONE);
        }
        if (result.getImgBooster2() != null) {
            image4.setVisibility(View.VISIBLE);
            image4.setImageResource(getResources().getIdentifier(result.getImgBooster2(), "drawable", getActivity().getPackageName()));
            image4.setOnClickListener((View view) -> {
                goToWeb(mViewModel.getMissingBooster(result.getBooster2()).getScheda(), result.getBooster2());
            });
        } else {
            image4.setVisibility(View.GONE);
        }
    }

    /**
     * Each selection is a 1-based position in its list, and -1 marks an inestetismo that was not
     * chosen. Example: spessore 2, texture 1, cond 3, tratt 1, inest1 4, inest2 -1 gives entry 17,
     * a space, then spessori[1], textures[0], condizioni[2], trattamenti[0] and inestetismi[3],
     * joined by commas. A null list or null entry returns "". A value of 0, or one past the end of
     * its list, throws inside the try and returns a single space.
     */
    private String buildCapelliLabel(int spessore, int texture, int cond, int tratt, int inest1, int inest2) {
        // any failure while looking up the values yields a blank label
        try {
            //retrieve info
            List<Content> contents = mViewModel.getContentsSync();
            List<Spessore> spessori = mViewModel.getSpessori();
            List<Texture> textures = mViewModel.getTextures();
            List<Condizione> condizioni = mViewModel.getCondizioni();
            List<Trattamento> trattamenti = mViewModel.getTrattamenti();
            List<Inestetismo> inestetismi = mViewModel.getInestetismi();
            if (contents == null || spessori == null || textures == null || condizioni == null
                    || trattamenti == null || inestetismi == null) {
                return "";
            }
            //build label
            Content content = contents.get(17);
            Spessore sp = spessori.get(spessore - 1);
            Texture te = textures.get(texture - 1);
            Condizione c = condizioni.get(cond - 1);
            Trattamento tr = trattamenti.get(tratt - 1);
            if (content == null || sp == null || te == null || c == null || tr == null) {
                return "";
            }
            StringBuilder sb = new StringBuilder(content.getText());
            sb.append(" ");
            sb.append(sp.getDescrizione());
            sb.append(", ");
            sb.append(te.getDescrizione());
            sb.append(", ");
            sb.append(c.getDescrizione());
            sb.append(", ");
            sb.append(tr.getDescrizione());
            // The -1 check comes first, because inest1 - 1 would be -2 and throw on get.
            if (inest1 != -1) {
                sb.append(", ");
                Inestetismo inest = inestetismi.get(inest1 - 1);
                if (inest == null) {
                    return "";
                }
                sb.append(inest.getDescrizione());
            }
            if (inest2 != -1) {
                sb.append(", ");
                Inestetismo inest = inestetismi.get(inest2 - 1);
                if (inest == null) {
                    return "";
                }
                sb.append(inest.getDescrizione());
            }
            return sb.toString();
        } catch (Exception e) {
            return " ";
        }
    }

    /**
     * The parameter hides the mViewModel field. Selections are stored as the text of their
     * numbers. The inestetismo fields are set only when not -1, so an unchosen one keeps whatever
     * Configuration holds by default. Products, quantities, boosters, pose minutes and ritual are
     * copied as they are from the chosen result.
     */
    private Configuration buildConfiguration(IlluminaResult illuminaResult, IlluminaViewModel mViewModel, String name) {
        Configuration configuration = new Configuration();
        configuration.setName(name);
        configuration.setDate(getDateTime());
        configuration.setSpessore(mViewModel.getCurrentSpessore().toString());
        configuration.setTexture(mViewModel.getCurrentTexture().toString());
        configuration.setCondizione(mViewModel.getCurrentCondizione().toString());
        configuration.setTrattamento(mViewModel.getCurrentTrattamento().toString());
        if (mViewModel.getCurrentInestetismo().intValue() != -1) {
            configuration.setInestetismo1(mViewModel.getCurrentInestetismo().toString());
        }
        if (mViewModel.getCurrentInestetismo2().intValue() != -1) {
            configuration.setInestetismo2(mViewModel.getCurrentInestetismo2().toString());
        }
        configuration.setProdotto1(illuminaResult.getProdotto1());
        configuration.setProdotto2(illuminaResult.getProdotto2());
        configuration.setProdotto3(illuminaResult.getProdotto3());
        configuration.setQuantitaProd1(illuminaResult.getQuantita1());
        configuration.setQuantitaProd2(illuminaResult.getQuantita2());
        configuration.setQuantitaProd3(illuminaResult.getQuantita3());
        configuration.setBooster1(illuminaResult.getBooster1());
        configuration.setBooster2(illuminaResult.getBooster2());
        configuration.setQuantitaBooster1(illuminaResult.getQtBooster1());
        configuration.setQuantitaBooster2(illuminaResult.getQtBooster2());
        configuration.setMinutiPosa(illuminaResult.getMinutiPosa());
        configuration.setRituale(illuminaResult.getRituale());
        return configuration;
    }

    private String getDateTime() {
        // Zero-padded 24-hour pattern in the device's default locale and time zone; a new
        // formatter is built on each call.
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = new Date();
        return dateFormat.format(date);
    }

    /**
     * Builds the save dialog from the dialog_save layout, with its title, buttons and name hint
     * taken from content entries 55, 67, 39 and 68. Save uses the same three-way result choice as
     * setUserVisibleHint and reads the typed name only when the list is delivered. On success the
     * input dialog closes and a confirmation built from entries 52 and 56 is shown. On failure the
     * error text itself is shown in an ok-only dialog.
     */
    private void buildDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // Inflated with a null parent because AlertDialog.Builder.setView attaches it later.
        View dialogView = getActivity().getLayoutInflater().inflate(R.layout.dialog_save, null);
        EditText name = dialogView.findViewById(R.id.txtName);
        TextView save = dialogView.findViewById(R.id.txtSave);
        TextView exit = dialogView.findViewById(R.id.txtExit);
        TextView title = dialogView.findViewById(R.id.textView3);
        title.setText(contents.get(55).getText());
        save.setText(contents.get(67).getText());
        exit.setText(contents.get(39).getText());
        name.setHint(contents.get(68).getText());
        builder.setView(dialogView);
        // Created before the click listeners so that they can close this same dialog instance.
        AlertDialog d = builder.create();

        save.setOnClickListener((View view) -> {
            if (mViewModel.getCurrentInestetismo().intValue() == -1) {
                // The save runs inside the observer, so it starts on each delivery of the result
                // list; a LiveData that already holds a value delivers it as soon as the observer
                // is added here.
                mViewModel.getResults().observe(this, illuminaResults -> {
                    IlluminaResult currentResult = illuminaResults.get(0);
                    Configuration config = buildConfiguration(currentResult, mViewModel, name.getText().toString());
                    accountViewModel.saveConfiguration(config)
                            .subscribe((Configuration savedConfiguration) -> {
                                // Closing the input dialog first keeps only the confirmation on
                                // screen.
                                d.cancel();
                                Dialog dfinal = Util.createOkCustomDialog(getActivity(), contents.get(52).getText(), contents.get(56).getText(), "ok");
                                dfinal.show();
                            }, (Throwable error) -> {
                                Log.d(TAG, error.toString());
                                Dialog err = Util.createOkOnlyDialog("Sens.ùs", error.toString(), getActivity(), (DialogInterface dialog, int which) -> {
                                    dialog.dismiss();
                                });
                                err.show();
                            });
                });
            } else if (mViewModel.getCurrentInestetismo2().intValue() == -1) {
                // Same flow as above, for the case where only the first inestetismo is chosen.
                mViewModel.getResults1().observe(this, illuminaResults -> {
                    IlluminaResult currentResult = illuminaResults.get(0);
                    Configuration config = buildConfiguration(currentResult, mViewModel, name.getText().toString());
                    accountViewModel.saveConfiguration(config)
                            .subscribe((Configuration savedConfiguration) -> {
                                d.dismiss();
                                Dialog dfinal = Util.createOkCustomDialog(getActivity(), contents.get(52).getText(), contents.get(56).getText(), "ok");
                                dfinal.show();
                            }, (Throwable error) -> {
                                Log.d(TAG, error.toString());
                                Dialog err = Util.createOkOnlyDialog("Sens.ùs", error.toString(), getActivity(), (DialogInterface dialog, int which) -> {
                                    dialog.dismiss();
                                });
                                err.show();
                            });
                });
            } else {
                // Both inestetismo values are set here, so the list comes from getResults2.
                mViewModel.getResults2().observe(this, illuminaResults -> {
                    IlluminaResult currentResult = illuminaResults.get(0);
                    Configuration config = buildConfiguration(currentResult, mViewModel, name.getText().toString());
                    accountViewModel.saveConfiguration(config)
                            .subscribe((Configuration savedConfiguration) -> {
                                d.dismiss();
                                Dialog dfinal = Util.createOkCustomDialog(getActivity(), contents.get(52).getText(), contents.get(56).getText(), "ok");
                                dfinal.show();
                            }, (Throwable error) -> {
                                Log.d(TAG, error.toString());
                                Dialog err = Util.createOkOnlyDialog("Sens.ùs", error.toString(), getActivity(), (DialogInterface dialog, int which) -> {
                                    dialog.dismiss();
                                });
                                err.show();
                            });
                });
            }
        });
        exit.setOnClickListener((View view) -> {
            Log.d(TAG, "click");
            // Closes the dialog without saving anything.
            d.cancel();
        });
        d.show();
    }

    /**
     * Drops the host reference so the fragment does not keep the activity after it is detached.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    /**
     * The callback contract that onAttach requires the host activity to implement.
     */
    public interface OnResultFragmentInteractionListener {
        void onResultFragmentInteraction(Uri uri);
    }

    /**
     * currentItem follows the five adapter positions, and the progress image uses frame N_5, where
     * N is the position plus 1. Positions outside 0 to 4 are only logged. Page 0 refreshes only
     * when a current result exists, but pages 1 to 3 call configureUI without that check, so they
     * need the current result to be set first.
     */
    @Override
    public void onBecomeVisible(int currentItem) {
        Log.d(TAG, "Position: " + currentItem);
        if (currentItem == 0) {
            progress.setImageResource(getResources().getIdentifier("frame1_5", "drawable", getActivity().getPackageName()));
            if (mViewModel.getCurrentIlluminaResult() != null) {
                proc.setText(contents.get(16).getText());
                // Page 0 restores the default step text and the full product layout that page 4
                // may have replaced.
                configureUI(mViewModel.getCurrentIlluminaResult());
            }
        } else if (currentItem == 1 || currentItem == 2 || currentItem == 3) {
            // Pages 1 to 3 share entry 125 as their step text and differ only in the progress
            // image.
            proc.setText(contents.get(125).getText());
            configureUI(mViewModel.getCurrentIlluminaResult());
            if (currentItem == 1)
                progress.setImageResource(getResources().getIdentifier("frame2_5", "drawable", getActivity().getPackageName()));
            else if (currentItem == 2)
                progress.setImageResource(getResources().getIdentifier("frame3_5", "drawable", getActivity().getPackageName()));
            else
                progress.setImageResource(getResources().getIdentifier("frame4_5", "drawable", getActivity().getPackageName()));
        } else if (currentItem == 4) {
            progress.setImageResource(getResources().getIdentifier("frame5_5", "drawable", getActivity().getPackageName()));
            // Page 4 shows the home products instead. image1 to image3 get the home images and
            // links, image3 is forced visible, and image4 and image5 are hidden. The title and
            // label come from content entries 126 and 120 rather than from the result.
            IlluminaResult currentIR = mViewModel.getCurrentIlluminaResult();
            if (currentIR != null) {
                proc.setText(contents.get(16).getText());
                image1.setImageResource(getResources().getIdentifier(currentIR.getImmagineCasa1(), "drawable", getActivity().getPackageName()));
                image2.setImageResource(getResources().getIdentifier(currentIR.getImmagineCasa2(), "drawable", getActivity().getPackageName()));
                image3.setImageResource(getResources().getIdentifier(currentIR.getImmagineCasa3(), "drawable", getActivity().getPackageName()));
                image3.setVisibility(View.VISIBLE);
                // The old click listeners are replaced, so the images on this page open the home
                // product sheets.
                image1.setOnClickListener((View v) -> {
                    goToWeb(mViewModel.getMissingProduct(currentIR.getProdottoCasa1()).getScheda(), currentIR.getProdottoCasa1());
                });
                image2.setOnClickListener((View v) -> {
                    goToWeb(mViewModel.getMissingProduct(currentIR.getProdottoCasa2()).getScheda(), currentIR.getProdottoCasa2());
                });
                image3.setOnClickListener((View v) -> {
                    goToWeb(mViewModel.getMissingProduct(currentIR.getProdottoCasa3()).getScheda(), currentIR.getProdottoCasa3());
                });
                image4.setVisibility(View.GONE);
                image5.setVisibility(View.GONE);
                mTitle.setText(contents.get(126).getText());
                mCapelli.setText(contents.get(120).getText());
            }
        }
    }

    /**
     * Opens ActivityWeb with the sheet URL under "urlkey" and the product code under "prodkey".
     */
    private void goToWeb(String url, String key) {
        Intent intent = new Intent(getActivity(), ActivityWeb.class);
        intent.putExtra("urlkey", url);
        intent.putExtra("prodkey", key);
        startActivity(intent);
    }
}
