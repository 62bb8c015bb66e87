/*
 * Builds the route planning screen. Tapping the preference title folds or unfolds the preference
 * panel and rotates its arrow, and four checkboxes choose preferences whose section titles appear
 * only while checked. Option 4 excludes options 2 and 3: checking either of those clears 4, and
 * checking 4 clears both. Both rotation animations are built once in onCreate and reused on every
 * tap.
 */
package cn.talvilia.common.activity;

import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingUtil;

import app.databinding.RoutePlanningBinding;

import cn.talvilia.common.BaseActivity;
import cn.talvilia.luckypower.R;

public class RoutePlanningActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener, View.OnClickListener {
    public RoutePlanningBinding binding;

    public final int firstMode = 1;
    public final int secondMode = 2;

    public Animation expandAnimation;
    public Animation collapseAnimation;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_route_planning);
        binding.setTitle(getResources().getString(R.string.traveling_plan));

        // 初始化点击事件监听器
        initListeners();
        // Built after the listeners are set; the title listener reads these fields only when
        // tapped, so they exist by then.
        initAnimations();
    }


    private void initListeners() {
        binding.routePreferenceTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 切换routePreferenceLayout的可见性
                binding.routePreferenceLayout.setVisibility(binding.routePreferenceLayout.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);

                // 同步routePreferenceLine的可见性
                binding.routePreferenceLine.setVisibility(binding.routePreferenceLayout.getVisibility());

                // 启动旋转动画
                binding.shapeDown.startAnimation(binding.routePreferenceLayout.getVisibility() == View.GONE ? collapseAnimation : expandAnimation);
            }
        });

        binding.planningSticky1.setOnCheckedChangeListener(this);
        binding.planningSticky2.setOnCheckedChangeListener(this);
        binding.planningSticky3.setOnCheckedChangeListener(this);
        binding.planningSticky4.setOnCheckedChangeListener(this);

        binding.startingPointContent.setOnClickListener(this);
        binding.stopPointContent.setOnClickListener(this);
    }

    /**
     * Recomputes all four titles from the checkbox states rather than from the box that changed,
     * so it stays right after cascaded unchecking.
     */
    public final void updateSectionVisibility() {
        binding.showTitle1.setVisibility(binding.planningSticky1.isChecked() ? View.VISIBLE : View.GONE);
        binding.showTitle2.setVisibility(binding.planningSticky2.isChecked() ? View.VISIBLE : View.GONE);
        binding.showTitle3.setVisibility(binding.planningSticky3.isChecked() ? View.VISIBLE : View.GONE);
        binding.showTitle4.setVisibility(binding.planningSticky4.isChecked() ? View.VISIBLE : View.GONE);
    }

    public final void initAnimations() {
        // 展开动画：顺时针旋转180度
        expandAnimation = new RotateAnimation(
                0, 180,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
        );
        expandAnimation.setDuration(200);
        expandAnimation.setFillAfter(true);

        // 折叠动画：逆时针旋转180度
        collapseAnimation = new RotateAnimation(
                180, 0,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
        );
        collapseAnimation.setDuration(200);
        collapseAnimation.setFillAfter(true);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

        int id = buttonView.getId();

        if (id == R.id.planning_sticky1) {

        } else if (id == R.id.planning_sticky2) {
            // setChecked(false) on option 4 fires this listener again for that box, and that call
            // only refreshes the titles, so the calls do not loop.
            if (isChecked && binding.planningSticky4.isChecked()) binding.planningSticky4.setChecked(false);

        } else if (id == R.id.planning_sticky3) {
            if (isChecked && binding.planningSticky4.isChecked()) binding.planningSticky4.setChecked(false);

        } else if (id == R.id.planning_sticky4) {
            // Checking 4 clears 2 and 3; each uncheck re-enters this method with isChecked false
            // and changes nothing else.
            if (isChecked) {
                if (binding.planningSticky3.isChecked()) {
                    binding.planningSticky3.setChecked(false);
                }
                if (binding.planningSticky2.isChecked()) binding.planningSticky2.setChecked(false);

            }
        }
        updateSectionVisibility();
    }

    @Override
    public void onClick(View v) {
        v.getId();
    }
}
