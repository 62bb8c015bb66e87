// Stand-in for the Support Library's ActionBar (com.android.support:appcompat-v7), as uCrop 2.2.0's
// UCropActivity gets it from getSupportActionBar(): hands on to androidx's ActionBar. Only the members
// its callers use.
package android.support.v7.app;

public class ActionBar {
    private final androidx.appcompat.app.ActionBar bar;

    ActionBar(androidx.appcompat.app.ActionBar bar) {
        this.bar = bar;
    }

    public void setDisplayShowTitleEnabled(boolean showTitle) {
        bar.setDisplayShowTitleEnabled(showTitle);
    }
}
