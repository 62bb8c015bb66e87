/*
 * Shows the bind screen, which sets the activity_bind layout and its title, with no further logic.
 */
package cn.talvilia.luckypower;

import android.os.Bundle;

import cn.talvilia.luckypower.util.BaseActivity;

public class BindActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		super.setContentView(R.layout.activity_bind);
		super.setTitleText(this.getString(R.string.title_activity_bind));
	}
}
