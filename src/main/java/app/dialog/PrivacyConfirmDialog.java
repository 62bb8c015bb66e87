/*
 * Builds the consent view in onCreateView: it locks the dialog against any close but its two
 * buttons, renders two HTML links and turns each link so a tap opens the in-app browser. The agree
 * button records consent with SessionManager and the map SDK, then dismisses; the exit button
 * dismisses, then finishes the host activity.
 */
package app.dialog;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;

import app.databinding.PrivacyConfirmDialogBinding;
import app.rx.SessionManager;

import cn.talvilia.common.BaseDialogFragment;
import cn.talvilia.common.activity.WebBrowserActivity;

import com.amap.api.maps.MapsInitializer;

/**
 * The privacy consent shown over the guide on the first run. Agreeing records the consent (the
 * next start skips the guide) and lets the map SDK work; declining closes the app. The dialog
 * cannot be dismissed any other way.
 */
public class PrivacyConfirmDialog extends BaseDialogFragment {

    public static final String PRIVACY_URL = "https://portal.example/posts/app_enduser_privacy";
    public static final String AGREEMENT_URL = "https://portal.example/posts/user_agreement";

    public PrivacyConfirmDialogBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().setCanceledOnTouchOutside(false);
        // Blocks the back key as well; setCanceledOnTouchOutside above covers only outside
        // touches.
        setCancelable(false);
        binding = PrivacyConfirmDialogBinding.inflate(inflater, container, false);
        // fromHtml turns each <a> into a URLSpan, which linkify then swaps for its own span.
        binding.textViewPrivacyLink.setText(linkify(Html.fromHtml(
                "<a href=\"" + AGREEMENT_URL + "\">《用户协议》</a>和<a href=\"" + PRIVACY_URL + "\">《隐私政策》</a>")));
        // Without a movement method, ClickableSpans get no taps.
        binding.textViewPrivacyLink.setMovementMethod(LinkMovementMethod.getInstance());
        binding.buttonPrivacyAgree.setOnClickListener(this::onAgreeClick);
        binding.buttonExitApp.setOnClickListener(this::onExitClick);
        return binding.getRoot();
    }

    private void onAgreeClick(View view) {
        // Consent is recorded in both places before the dialog goes away.
        SessionManager.getInstance().clearFirstInstall();
        MapsInitializer.updatePrivacyAgree(getActivity(), true);
        dismiss();
    }

    private void onExitClick(View view) {
        dismiss();
        getActivity().finish();
    }

    /**
     * Turns each link of the text into one that opens the page in the in-app browser.
     */
    private CharSequence linkify(CharSequence html) {
        SpannableStringBuilder builder = new SpannableStringBuilder(html);
        // getSpans returns an array, so removing spans inside the loop does not disturb the loop.
        for (final URLSpan span : builder.getSpans(0, builder.length(), URLSpan.class)) {
            int start = builder.getSpanStart(span);
            int end = builder.getSpanEnd(span);
            builder.removeSpan(span);
            // Same start and end as the removed span; exclusive flags keep text added at either
            // edge out of the link.
            builder.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    Intent intent = new Intent(getActivity(), WebBrowserActivity.class);
                    intent.putExtra("url", span.getURL());
                    // The browser title is the link's own text minus its 《》 brackets.
                    intent.putExtra("title", builder.subSequence(start, end).toString().replaceAll("[《》]", ""));
                    startActivity(intent);
                }
            }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }
}
