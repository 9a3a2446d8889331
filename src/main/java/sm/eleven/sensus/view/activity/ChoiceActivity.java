package sm.eleven.sensus.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import java.util.List;

import sm.eleven.sensus.R;
import sm.eleven.sensus.domain.table.Content;
import sm.eleven.sensus.domain.viewmodel.IlluminaViewModel;
import sm.eleven.sensus.view.utils.Util;

/**
 * Chooser of the Illumyna treatments: the hair diagnosis or the search by the products the salon
 * owns. Each choice replaces this screen, so home and back from there return to the home screen.
 */
public class ChoiceActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choice);

        List<Content> contents = ViewModelProviders.of(this).get(IlluminaViewModel.class).getContentsSync();

        // Each choice is labelled with the title of the screen it opens.
        TextView diagnosis = findViewById(R.id.txtDiagnosis);
        diagnosis.setText(Util.getContent(contents, 9));
        diagnosis.setOnClickListener(v -> open(IlluminaActivity.class));

        TextView products = findViewById(R.id.txtProducts);
        products.setText(Util.getContent(contents, 61));
        products.setOnClickListener(v -> open(ProductActivity.class));

        findViewById(R.id.btnHome).setOnClickListener(v -> finish());
    }

    private void open(Class<?> activity) {
        startActivity(new Intent(this, activity));
        finish();
    }
}
