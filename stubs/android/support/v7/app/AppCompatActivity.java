// Stand-in for the Support Library's AppCompatActivity (com.android.support:appcompat-v7), the base of
// uCrop 2.2.0's UCropActivity: androidx's AppCompatActivity under the old name, so that activity's class
// loads when UCrop.start() names it in an Intent.
package android.support.v7.app;

public class AppCompatActivity extends androidx.appcompat.app.AppCompatActivity {
}
