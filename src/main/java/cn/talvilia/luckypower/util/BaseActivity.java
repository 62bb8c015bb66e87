package cn.talvilia.luckypower.util;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import cn.talvilia.luckypower.R;

/**
 * Base of the first-generation screens. Registers the screen in ActivityStack under its simple
 * class name while it lives, fills the title of the top bar (a TextView with id title_text in
 * the screen's layout), closes the screen from the bar's back arrow (android:onClick="goBack") and
 * ends a paying screen once its payment went through.
 */
public class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityStack.getInstance().addActivity(getClass().getSimpleName(), this);
    }

    @Override
    protected void onDestroy() {
        ActivityStack.getInstance().removeActivity(getClass().getSimpleName(), this);
        super.onDestroy();
    }

    /** Shows the text in the top bar; a layout without the bar keeps no title. */
    public void setTitleText(String title) {
        TextView titleView = (TextView) findViewById(R.id.title_text);
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    public void goBack(View view) {
        finish();
    }

    /** A payment of this screen went through: says so and closes the screen. */
    public void onPaymentSuccess() {
        Toast.makeText(this, R.string.legacy_pay_success, Toast.LENGTH_SHORT).show();
        finish();
    }
}
