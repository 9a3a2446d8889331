/*
 * Shows the products, prices and working time of the result held by CostResultContainer, lets the
 * user edit prices, hourly rate and discount, and then shows a ritual cost, a salon cost and a
 * margin in a dialog. onCreate loads the text list once, sets the labels from it and calls
 * configureUI, which fills up to five product rows and hides the rows the result lacks. The
 * calculate button runs buildDialog, which calls calcolaCosto. calcolaCosto reads the edit fields
 * as text and uses row visibility, set by configureUI, to decide which rows to add.
 */
package sm.eleven.sensus.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProviders;

import java.text.DecimalFormat;
import java.util.List;

import sm.eleven.sensus.R;
import sm.eleven.sensus.domain.CostResult;
import sm.eleven.sensus.domain.CostResultContainer;
import sm.eleven.sensus.domain.IlluminaResult;
import sm.eleven.sensus.domain.table.Content;
import sm.eleven.sensus.domain.viewmodel.AccountViewModel;
import sm.eleven.sensus.domain.viewmodel.IlluminaViewModel;
import sm.eleven.sensus.view.utils.Util;

public class CostActivity extends BaseActivity {

    private EditText mCostoOra;
    private EditText mSconto;

    private TextView mProd1;
    /**
     * Price fields are filled from the stored result but read back as text when calculating, so a
     * price the user edits replaces the stored one.
     */
    private EditText mPrezzo1;
    private TextView mProd2;
    private EditText mPrezzo2;
    private TextView mProd3;
    private EditText mPrezzo3;
    private TextView mProd4;
    private EditText mPrezzo4;
    private TextView mProd5;
    private EditText mPrezzo5;

    private TextView mTempo;

    private CostResultContainer mCostResultContainer;
    private IlluminaViewModel mIlluminaViewModel;
    private AccountViewModel mAccountViewModel;

    private List<Content> contents;

    private ImageButton mBtnCalc;
    /**
     * Row-number labels. configureUI renumbers rows 3 to 5 so the visible rows count up without
     * gaps.
     */
    private TextView mCount2;
    private TextView mCount3;
    private TextView mCount4;
    private TextView mCount5;
    /**
     * Row visibility is shared state: it controls what is shown and whether calcolaCosto adds that
     * row's cost.
     */
    RelativeLayout mRow3;
    RelativeLayout mRow4;
    RelativeLayout mRow5;

    @Override
    protected void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.fragment_costo );

        // Hides the status bar and the action bar so the screen uses the whole display. onResume
        // repeats this.
        getWindow().getDecorView().setSystemUiVisibility( View.SYSTEM_UI_FLAG_FULLSCREEN );
        ActionBar actionBar = getSupportActionBar();
        if ( actionBar != null) { actionBar.hide(); }

        mCostResultContainer = CostResultContainer.getInstance();
        mIlluminaViewModel = ViewModelProviders.of( this ).get( IlluminaViewModel.class );
        mAccountViewModel = ViewModelProviders.of( this ).get( AccountViewModel.class );
        // The texts are loaded once and reused for every label, including the labels in the dialog
        // built later.
        contents = mIlluminaViewModel.getContentsSync();

        TextView txtHeader = findViewById( R.id.title );
        TextView txtTrattInst = findViewById( R.id.desc );
        TextView txtProcedura = findViewById( R.id.procedura );
        TextView txtSconto = findViewById( R.id.txtSconto );
        TextView txtTempo = findViewById( R.id.txtTempo );
        TextView txtCostoOre = findViewById( R.id.txtCostoOra );
        TextView txtInestetiste = findViewById( R.id.inesteLabel );
        TextView txtExit = findViewById( R.id.button6 );
        mBtnCalc = findViewById( R.id.goNext );

        // Each label's text is looked up in the loaded contents by a numeric id.
        txtHeader.setText(Util.getContent(contents, 131));
        txtTrattInst.setText(Util.getContent(contents, 134));
        txtProcedura.setText(Util.getContent(contents, 135));
        txtSconto.setText(Util.getContent(contents, 136));
        txtTempo.setText(Util.getContent(contents, 137));
        txtCostoOre.setText(Util.getContent(contents, 138));
        txtInestetiste.setText(Util.getContent(contents, 133));

        mProd1 = findViewById( R.id.product1 );

        mCount2 = findViewById( R.id.number2 );
        mProd2 = findViewById( R.id.product2 );

        mCount3 = findViewById( R.id.number3 );
        mProd3 = findViewById( R.id.product3 );

        mCount4 = findViewById( R.id.number4 );
        mProd4 = findViewById( R.id.product4 );

        mCount5 = findViewById( R.id.number5 );
        mProd5 = findViewById( R.id.product5 );

        mRow3 = findViewById( R.id.prod3 );
        mRow4 = findViewById( R.id.prod4 );
        mRow5 = findViewById( R.id.prod5 );

        mPrezzo1 = findViewById( R.id.prezzo1 );
        mPrezzo2 = findViewById( R.id.prezzo2 );
        mPrezzo3 = findViewById( R.id.prezzo3 );
        mPrezzo4 = findViewById( R.id.prezzo4 );
        mPrezzo5 = findViewById( R.id.prezzo5 );

        mTempo = findViewById( R.id.txtTempo2 );
        mCostoOra = findViewById( R.id.edtCostoOra );
        mSconto = findViewById( R.id.edtSconto );

        // Prefills the hourly rate. The user can overwrite or clear it before calculating.
        mCostoOra.setText( "33.0" );

        // Must run after all findViewById calls, because configureUI writes to the row and price
        // fields.
        configureUI();

        txtExit.setText(Util.getContent(contents, 66));
        txtExit.setOnClickListener( view -> finish() );

        mBtnCalc.setOnClickListener( v -> buildDialog() );
    }

    @Override protected void onResume() {
        super.onResume();
        // Applied again whenever the activity returns, because the fullscreen flag set in onCreate
        // can be cleared while the activity is in the background.
        getWindow().getDecorView().setSystemUiVisibility( View.SYSTEM_UI_FLAG_FULLSCREEN );
        ActionBar actionBar = getSupportActionBar();
        if ( actionBar != null) { actionBar.hide(); }
    }

    /**
     * Fills the product rows from the stored result. With no stored result the rows keep their
     * layout contents and calculate is disabled.
     */
    private void configureUI() {
        IlluminaResult ir = mCostResultContainer.getIlluminaResult();
        // The view model receives the stored result even when it is null.
        mIlluminaViewModel.setCurrentIlluminaResult( ir );

        if ( ir != null ) {
            // Tempo is shown as stored. calcolaCosto later parses the same string as a number of
            // minutes.
            mTempo.setText( ir.getTempo() + " min" );

            mProd1.setText( ir.getProdotto1() );
            mPrezzo1.setText( Float.toString(ir.getPrezzo1()) );

            // Rows 1 and 2 are always filled and numbered whenever a result exists. Only rows 3 to
            // 5 are optional.
            mCount2.setText( "2" );
            mProd2.setText( ir.getProdotto2() );
            mPrezzo2.setText( Float.toString(ir.getPrezzo2()) );

            if(ir.getBooster1() != null) {
                mCount3.setText("3");
                mProd3.setText(ir.getBooster1());
                mPrezzo3.setText(Float.toString(ir.getPrezzoBooster1()));
                mRow3.setVisibility(View.VISIBLE);
            } else {
                mRow3.setVisibility(View.GONE);
            }

            // Row 4 takes number 4 after a visible row 3, or number 3 when row 3 is hidden.
            if(ir.getBooster2() != null) {
                if (ir.getBooster1() != null) {
                    mCount4.setText("4");
                } else {
                    mCount4.setText("3");
                }
                mProd4.setText(ir.getBooster2());
                mPrezzo4.setText(Float.toString(ir.getPrezzoBooster2()));
                mRow4.setVisibility(View.VISIBLE);
            } else {
                mRow4.setVisibility(View.GONE);
            }

            // Row 5 is numbered by how many optional rows come before it. For example, with no
            // booster1 but with booster2, rows 1, 2, 4 and 5 are labelled 1, 2, 3 and 4.
            if (ir.getProdotto3() != null) {
                if((ir.getBooster1() != null) && (ir.getBooster2() != null)) {
                    mCount5.setText("5");
                } else if((ir.getBooster1() != null) && ir.getBooster2() == null){
                    mCount5.setText("4");
                }else if((ir.getBooster1() == null) && (ir.getBooster2() != null)){
                    mCount5.setText("4");
                }else {
                    mCount5.setText("3");
                }
                mProd5.setText(ir.getProdotto3());
                mPrezzo5.setText(Float.toString(ir.getPrezzo3()));
                mRow5.setVisibility(View.VISIBLE);
            } else {
                mRow5.setVisibility(View.GONE);
            }
        } else {
            // With no result, calculate stays disabled, so calcolaCosto is never reached through
            // the button with a null result.
            mBtnCalc.setEnabled( false );
        }
    }

    /**
     * Uses the prices as they stand in the edit fields, not the stored ones, reading a comma
     * decimal as a dot. Empty or non-numeric text makes Double.parseDouble throw
     * NumberFormatException.
     */
    private CostResult calcolaCosto() {

        double materiaPrima;
        double scontato;
        double labore;

        IlluminaResult mIlluminaResult = mCostResultContainer.getIlluminaResult();

        // Each product cost is price divided by bottle quantity times the amount used. For
        // example, price 20 with bottle 100 and quantity "15 ml" gives 20/100*15 = 3.0.
        double prezzoProdotto1 = Double.parseDouble( mPrezzo1.getText().toString().replace(",", ".") );
        double prezzoProdotto2 = Double.parseDouble( mPrezzo2.getText().toString().replace(",", ".") );

        materiaPrima = (prezzoProdotto1 / mIlluminaResult.getQuantFlacone1() * leadingNumberToDouble( mIlluminaResult.getQuantita1() )) +
                       (prezzoProdotto2 / mIlluminaResult.getQuantFlacone2() * leadingNumberToDouble( mIlluminaResult.getQuantita2() ));

        // Hidden rows add nothing, even if their price fields still hold text.
        if (mRow3.getVisibility() == View.VISIBLE) {
            double prezzoProdotto3 = Double.parseDouble(mPrezzo3.getText().toString().replace(",", "."));
            materiaPrima += prezzoProdotto3 / mIlluminaResult.getQuantFlacone3() * leadingNumberToDouble( mIlluminaResult.getQtBooster1() );
        }

        if (mRow4.getVisibility() == View.VISIBLE) {
            double prezzoProdotto4 = Double.parseDouble(mPrezzo4.getText().toString().replace(",", "."));
            materiaPrima += prezzoProdotto4 / mIlluminaResult.getQuantFlacone4() * leadingNumberToDouble( mIlluminaResult.getQtBooster2() );
        }

        if (mRow5.getVisibility() == View.VISIBLE) {
            double prezzoProdotto5 = Double.parseDouble(mPrezzo5.getText().toString().replace(",", "."));
            // A nonzero pressione3 multiplies the row-5 amount. Zero leaves the amount unscaled
            // instead of zeroing it.
            if ( mIlluminaResult.getPressione3() != 0 ) {
                materiaPrima += (prezzoProdotto5 / mIlluminaResult.getQuantFlacone5()) * leadingNumberToDouble( mIlluminaResult.getQuantita3() ) * mIlluminaResult.getPressione3();
            } else {
                materiaPrima += (prezzoProdotto5 / mIlluminaResult.getQuantFlacone5()) * leadingNumberToDouble( mIlluminaResult.getQuantita3() );
            }
        }

        // Labour for the salon cost uses a fixed per-minute factor, whatever the hourly rate field
        // holds. For example, tempo "20" gives 11.0.
        labore = Double.parseDouble( mIlluminaResult.getTempo() ) * 0.55;

        // An empty discount field means no discount. For example, 10 on a material cost of 30
        // gives 27.
        if ( !mSconto.getText().toString().equals("") ) {
            double sconto = Double.parseDouble( mSconto.getText().toString().replace(",", ".") );
            scontato = materiaPrima - (materiaPrima * sconto / 100);
        } else
            scontato = materiaPrima;

        // An empty hourly rate field leaves time cost at 0. For example, a rate of 30 is 0.5 per
        // minute, and 20 minutes costs 10.
        double costoOra = 0.0;
        if ( !mCostoOra.getText().toString().equals("") ) {
            double costoMinuto = ( Double.parseDouble( mCostoOra.getText().toString().replace(",", ".") ) / 60 );
            costoOra = Double.parseDouble( mIlluminaResult.getTempo() ) * costoMinuto;
        }

        // The ritual cost uses the discounted material plus the user's time cost. The salon cost
        // uses undiscounted material plus fixed labour.
        double costoRituale = scontato + costoOra;
        double costoSalone = materiaPrima + labore;
        // The two markups compound to a factor of 1.586. For example, 10 material plus 11 labour
        // gives 21, then 27.3, then 33.306.
        costoSalone += 0.3 * costoSalone;  // Aggiungiamo il 30%
        costoSalone += 0.22 * costoSalone;  // Aggiungiamo il 22%

        //get double with at most 2 decimal digits
        DecimalFormat df = new DecimalFormat("#.##");

        CostResult costResult = new CostResult();
        // DecimalFormat follows the default locale and can emit a comma, which is turned into a
        // dot so Double.valueOf can parse it.
        costResult.setCostoRituale( Double.valueOf( df.format(costoRituale).replace(",", ".")) );
        // Rounded up to a whole amount before formatting, so 33.306 becomes 34.
        costResult.setCostoSalone( Double.valueOf( df.format(Math.ceil( costoSalone )).replace(",", ".")) );
        // The margin is the share of the salon cost not taken by the ritual cost. For example,
        // salon 34 and ritual 20 gives round(14/34*100) = 41.
        costResult.setMargine( Math.round((costResult.getCostoSalone() - costResult.getCostoRituale()) / costResult.getCostoSalone() * 100.0) );
        return costResult;
    }

    /**
     * Parses the first space-separated token of a quantity such as "1,5 g" as 1.5. A null string
     * throws NullPointerException, and a leading space leaves an empty first token, which throws
     * NumberFormatException.
     */
    private double leadingNumberToDouble( String toParse ) {
        String[] temp = toParse.split(" ");
        if ( temp.length > 0 ) {
            if ( temp[0].contains(",") ) {
                return Double.parseDouble( temp[0].replace(",", ".") );
            } else {
                return Double.parseDouble( temp[0] );
            }
        }

        // Reached only when the string holds nothing but spaces, since split drops trailing empty
        // strings and returns an empty array.
        return -1;
    }

    private void buildDialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder( this );

        // Inflated without a parent because the builder attaches the view to the dialog.
        View v = this.getLayoutInflater().inflate( R.layout.dialog_costo, null );
        // Recalculated on every press, so price and rate edits made since the last dialog are
        // applied. An empty or unreadable field shows no dialog until it is corrected.
        CostResult costResult;
        try {
            costResult = calcolaCosto();
        } catch ( NumberFormatException e ) {
            return;
        }

        TextView exit = v.findViewById(R.id.txtExit);
        TextView title = v.findViewById(R.id.title);
        TextView costoRit = v.findViewById(R.id.txtLabelRit);
        TextView costoSal = v.findViewById(R.id.txtLabelSal);
        TextView margine = v.findViewById(R.id.txtLabelMarg);
        TextView valoreCRit = v.findViewById(R.id.txtPrezzoRit);
        TextView valoreCSal = v.findViewById(R.id.txtPrezzoSal);
        TextView valoreMarg = v.findViewById(R.id.txtPrezzoMarg);

        exit.setText(Util.getContent(contents, 66));
        // The dialog title is the stored result's rituale, read again from the container.
        title.setText( mCostResultContainer.getIlluminaResult().getRituale() );
        costoRit.setText(Util.getContent(contents, 139));
        costoSal.setText(Util.getContent(contents, 140));
        margine.setText(Util.getContent(contents, 141));
        valoreCRit.setText( "€ " + costResult.getCostoRituale() );
        valoreCSal.setText( "€ " + costResult.getCostoSalone() );
        // The margin is shown as a whole percentage.
        valoreMarg.setText( ((int) costResult.getMargine()) + "%" );

        builder.setView( v );
        final AlertDialog dialog = builder.create();

        // The dialog is captured as final so the exit label's listener can cancel it.
        exit.setOnClickListener( v1 -> dialog.cancel() );
        dialog.show();
    }

}
